/*
 * Groups one small callback for each of several Firebase, DataTransport, Material and
 * input-content interfaces into one class. Each instance keeps an integer g and a target object h,
 * and most methods cast h to the type they need, so the caller must pair the right target with the
 * method that will be invoked; a mismatch shows up as a ClassCastException at call time. In
 * execute, then(Task) and create, g picks the branch; the other methods never read g.
 * HomeActivity, for example, passes itself so that onComplete can save fetched Remote Config
 * values and rerun its version check.
 */
package com.google.firebase.components;

import android.content.ClipData;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;


import accessibility.ViewCommand;

import checks.NullChecks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.HomeActivity;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;

import compat.InputContentHolder;

import inputcontent.InputContentImpl;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import viewcompat.CompatContentBuilder;
import viewcompat.ContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewSupport;

public final class a_2
    implements ComponentFactory,
        SynchronizationGuard.CriticalSection,
        ViewCommand,
        CanvasCompat.CanvasOperation,
        Deferred.DeferredHandler,
        Continuation,
        SuccessContinuation,
        OnCompleteListener {
  /**
   * Picks the branch in execute (1, 2, 3 or anything else), then(Task) (9 or anything else) and
   * create (0 or 1, or anything else); the other methods never read it.
   */
  public final int g;
  /**
   * Target of the call; its required type depends on which method runs and, where g is read, on g.
   */
  public final Object h;

  @Override
  public void onComplete(Task task) {
    // g is ignored here; h must be the HomeActivity that registered this listener.
    HomeActivity activity = (HomeActivity) h;
    NullChecks.checkParameterNotNull(activity, "this$0");
    NullChecks.checkParameterNotNull(task, "task");
    // Nothing happens unless task.o() is true; the JSON is then parsed from the forceupdateapi
    // copy just stored in AppPreferences.
    if (task.o()) {
      FirebaseRemoteConfig firebaseRemoteConfig = activity.remoteConfig;
      NullChecks.checkNotNull(firebaseRemoteConfig);
      AppPreferences.putString("supportemail", firebaseRemoteConfig.a("supportemail"));

      FirebaseRemoteConfig firebaseRemoteConfig2 = activity.remoteConfig;
      NullChecks.checkNotNull(firebaseRemoteConfig2);
      AppPreferences.putString("forceupdateapi", firebaseRemoteConfig2.a("forceupdateapi"));
      try {
        JSONObject json = new JSONObject(AppPreferences.getString("forceupdateapi"));
        // When status is false no version fields are written, but checkAppVersion still runs on
        // values left from earlier fetches. A missing key or malformed string throws
        // JSONException, which leaves the fields already put in place and skips checkAppVersion.
        if (json.getBoolean("status")) {
          AppPreferences.putInt("app_version", json.getInt("app_version"));
          AppPreferences.putInt("force_update", json.getInt("force_update"));
          AppPreferences.putInt("update_required", json.getInt("update_required"));
          AppPreferences.putString("update_url", json.getString("update_url"));
          AppPreferences.putString("privacy_policy", json.getString("privacy_policy"));
          AppPreferences.putString("message", json.getString("message"));
        }
        activity.checkAppVersion();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean toggleBottomSheet(View view) {
    boolean z = false;
    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.h;
    // Returns false and changes nothing unless the handle view's l flag is set; otherwise it
    // always calls e on the behavior and returns true.
    if (bottomSheetDragHandleView.l) {
      BottomSheetBehavior<?> bottomSheetBehavior = bottomSheetDragHandleView.j;
      boolean z2 = !bottomSheetBehavior.h;
      int i2 = bottomSheetBehavior.R_2;
      // The value passed to e comes from R_2, from h (z2 is its negation) and from the view's m:
      // R_2 == 4 gives 6 when z2, else 3; R_2 == 3 gives 6 when z2, else stays 4; any other R_2
      // gives 3 when m, else 4. Example: R_2 = 3 with h true yields 4.
      int i3 = 4;
      if (i2 == 4) {
        if (!z2) {
          i3 = 3;
        } else {
          i3 = 6;
        }
      } else if (i2 != 3) {
        if (!bottomSheetDragHandleView.m) {
          i3 = 4;
        } else {
          i3 = 3;
        }
      } else if (z2) {
        i3 = 6;
      }
      bottomSheetBehavior.e(i3);
      z = true;
    }

    return z;
  }

  @Override
  public void handle(Provider provider) {
    CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy =
        (CrashlyticsNativeComponentDeferredProxy) this.h;
    // getClass() only forces a NullPointerException when h is null, before anything is logged.
    crashlyticsNativeComponentDeferredProxy.getClass();
    Logger.b.b("Crashlytics native component now available.", null);
    CrashlyticsNativeComponent get = (CrashlyticsNativeComponent) provider.get();
    // The provider is resolved once here, and its value is passed to set on the proxy's b.
    crashlyticsNativeComponentDeferredProxy.b.set(get);
  }

  @Override
  public Object execute() {
    Object obj;
    int i = this.g;
    Object obj2 = this.h;
    // g = 1 and g = 3 return the store call's result; g = 2 and every other value run only for
    // their side effect and return null. The default branch calls c.a with 1 for each
    // TransportContext that initializer.b.G() yields.
    switch (i) {
      case 1:
        return ((EventStore) obj2).c();
      case 2:
        ((Uploader) obj2).i.a();
        obj = null;
        break;
      case 3:
        return ((ClientHealthMetricsStore) obj2).d();
      default:
        WorkInitializer initializer = (WorkInitializer) obj2;
        for (TransportContext transportContext : (Iterable<TransportContext>) initializer.b.G()) {
          initializer.c.a(transportContext, 1);
        }
        obj = null;
        break;
    }
    return obj;
  }

  @Override
  public Task then(Object obj) {
    ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.h;
    // The incoming value is ignored; the result is always Tasks.e applied to the FetchResponse
    // held in h.
    return Tasks.e(fetchResponse);
  }

  @Override
  public Object then(Task task) {
    boolean z;
    // g = 9 returns whether a crash report was enqueued; any other g treats h as a CountDownLatch,
    // releases one count and returns null.
    switch (this.g) {
      case 9:
        ((SessionReportingCoordinator) this.h).getClass();
        if (task.o()) {
          Logger logger = Logger.b;
          CrashlyticsReportWithSessionId crashlyticsReportWithSessionId =
              (CrashlyticsReportWithSessionId) task.k();
          logger.b(
              "Crashlytics report successfully enqueued to DataTransport: "
                  + crashlyticsReportWithSessionId.c(), null);
          File b = crashlyticsReportWithSessionId.b();
          // The report file is deleted only on success, and a failed delete is only logged: the
          // result stays true either way.
          if (!b.delete()) {
            logger.e("Crashlytics could not delete report file: " + b.getPath(), null);
          } else {
            logger.b("Deleted report file: " + b.getPath(), null);
          }
          z = true;
        } else {
          // The throwable from task.j() is attached to the log line, and false is returned.
          Logger.b.e("Crashlytics report could not be enqueued to DataTransport",
              task.j());
          z = false;
        }
        return Boolean.valueOf(z);
      default:
        CountDownLatch countDownLatch = (CountDownLatch) this.h;
        countDownLatch.countDown();
        return null;
    }
  }

  // Hands content committed by an input method to the view's receive-content handling.
  public boolean i(InputContentHolder inputContent, int i, Bundle bundle) {
    Object obj;
    View view = (View) this.h;
    boolean z = true;
    // On API 25 and above, bit 1 of the flags calls for requestPermission first; if it throws,
    // nothing is delivered and false is returned.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) && (i & 1) != 0) {
      try {
        ((InputContentImpl) inputContent.impl).requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      obj = (Parcelable) ((InputContentImpl) inputContent.impl).getInputContentInfo();

      // The caller's bundle is copied rather than written to, so adding the content info leaves
      // the caller's extras unchanged; a null bundle becomes a new empty one.
      if (bundle == null) {
        bundle = new Bundle();
      } else {
        bundle = new Bundle(bundle);
      }

      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) obj);
    }

    InputContentImpl me = (InputContentImpl) inputContent.impl;
    // The content goes into a single-item ClipData built with source 2, through the platform
    // builder on API 31 and above and the compat builder below that.
    ClipData clipData = new ClipData(me.getDescription(), new ClipData.Item(me.getContentUri()));
    ContentBuilder dVar = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        ? new PlatformContentBuilder(clipData, 2) : new CompatContentBuilder(clipData, 2);
    dVar.setLinkUri(me.getLinkUri());
    dVar.setExtras(bundle);
    // The result is true only when performReceiveContent returns null; any non-null return makes
    // it false.
    if (ViewSupport.performReceiveContent(view, dVar.build()) != null) {
      z = false;
    }

    return z;
  }

  public a_2(int i, Object obj) {
    this.g = i;
    this.h = obj;
  }

  @Override
  public void run(Canvas canvas) {
    // g is not read; h must be a NavigationView.
    NavigationView.g((NavigationView) this.h, canvas);
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
    Object obj;
    int i = this.g;
    Object obj2 = this.h;
    // g = 0 or 1 returns h itself as the component, whatever its type, without using the
    // container; any other g builds the component through CrashlyticsRegistrar.a, so h must then
    // be a CrashlyticsRegistrar.
    switch (i) {
      case 0:
      case 1:
        obj = obj2;
        break;
      default:
        obj = CrashlyticsRegistrar.a((CrashlyticsRegistrar) obj2, componentContainer);
        break;
    }
    return obj;
  }
}
