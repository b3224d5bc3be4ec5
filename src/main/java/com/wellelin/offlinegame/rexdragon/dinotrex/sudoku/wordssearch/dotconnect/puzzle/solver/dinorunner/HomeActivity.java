/*
 * Home screen: it checks its inflated layout view by view, wires seven views to click listeners,
 * starts a Firebase Remote Config fetch and, on API 33 and above, may ask for notification
 * permission. The fetch chain ends in a_2's onComplete, which copies update settings into
 * AppPreferences and calls checkAppVersion; onResume calls it again while forceUpdatePending is
 * true. checkAppVersion compares the installed version code with the stored app_version and shows
 * either a blocking or a dismissible update dialog, with each new dialog replacing the last. The
 * permission launcher has to be registered in the constructor, before the lifecycle reaches
 * STARTED.
 */
package com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ActivityResultRegistry;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBindings;

import anim.ViewEffect;

import binding.ActivityHomeBinding;

import checks.NullChecks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.a_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.wellelin.offlinegame.rexdragon.dinotrex.sudoku.wordssearch.dotconnect.puzzle.solver.dinorunner.Application.AppPreferences;

import compat.CompatActivity;

import contracts.ResultContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import listeners.HomeClickListener;
import app.listeners.HomeDialogListener;
import app.listeners.UpdateDialogListener;

import permission.PermissionCompat;

import result.ObserverHolder;
import result.ResultLauncher;
import result.ResultLifecycleObserver;

import viewcompat.IndexedCallback;

public final class HomeActivity extends CompatActivity {
    /**
     * Null until onCreate passes its view checks; read it through getBinding, which throws instead
     * of returning null.
     */
    public ActivityHomeBinding binding;
    public Dialog dialog;
    /**
     * Starts true so the first onResume runs checkAppVersion. It stays true after a blocking
     * dialog and turns false when a newer app_version is found but no blocking dialog is shown.
     */
    public boolean forceUpdatePending;
    /**
     * Set in onCreate; a_2's onComplete reads it and checks it is not null.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Registered in the constructor; onCreate launches it at most once, with the notification
     * permission name.
     */
    public final ResultLauncher permissionRequest;
    /**
     * Most recently created update dialog; null until the first one is shown.
     */
    public AlertDialog updateDialog;

    public HomeActivity() {
        // Registers the notification permission request before the activity is started.
        ResultContract contract = new ResultContract(0);
        IndexedCallback callback = new IndexedCallback(18);
        ActivityResultRegistry registry = activityResultRegistry;
        NullChecks.checkParameterNotNull(registry, "registry");
        // Each registration gets its own key from nextLocalRequestCode; for example, a counter at
        // 3 gives activity_rq#3 and moves on to 4.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        NullChecks.checkParameterNotNull(key, "key");
        LifecycleRegistry lifecycle = lifecycleRegistry;
        // Registering at STARTED or later throws, which is why this runs in the constructor,
        // before the lifecycle has started.
        if (lifecycle.state.isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException(
                    "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                            + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        // An existing holder for the key is reused, keeping its earlier observers; otherwise a new
        // one is made on this activity's lifecycle.
        ObserverHolder holder = (ObserverHolder) containers.get(key);
        if (holder == null) {
            holder = new ObserverHolder(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        holder.lifecycle.addObserver(observer);
        holder.observers.add(observer);
        // The put runs for both new and reused holders; for a reused one it rewrites the same
        // entry.
        containers.put(key, holder);
        // The launcher shares the key and contract with the observer registered above.
        this.permissionRequest = new ResultLauncher(registry, key, contract, 0);
        this.forceUpdatePending = true;
    }

    /**
     * Shows a dialog whose only button starts the update; does nothing while the activity is
     * finishing.
     */
    public final void showRequiredUpdateDialog(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(message);
            // Not cancelable and no negative button, so the update button is the only way out.
            // It is kept in updateDialog, so a later check dismisses it before showing its own.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getResources().getString(R.string.update),
                    new UpdateDialogListener(this, 0));
            if (this.updateDialog != null) {
                this.updateDialog.dismiss();
            }
            AlertDialog dialog = builder.create();
            this.updateDialog = dialog;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Shows an update dialog with a later button that can also be dismissed by back or by a tap
     * outside; does nothing while the activity is finishing.
     */
    public final void showOptionalUpdateDialog(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(message);
            // This false does not take effect: setCancelable(true), called later on the created
            // dialog, overrides it.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getResources().getString(R.string.update),
                    new UpdateDialogListener(this, 1));
            builder.setNegativeButton(
                    getResources().getString(R.string.later),
                    new HomeDialogListener());
            // Any earlier update dialog is dismissed first, so repeated checks never stack them.
            AlertDialog alertDialog = this.updateDialog;
            if (alertDialog != null) {
                NullChecks.checkNotNull(alertDialog);
                alertDialog.dismiss();
            }
            this.updateDialog = builder.create();
            AlertDialog alertDialog2 = this.updateDialog;
            NullChecks.checkNotNull(alertDialog2);
            alertDialog2.setCancelable(true);
            AlertDialog alertDialog3 = this.updateDialog;
            NullChecks.checkNotNull(alertDialog3);
            alertDialog3.setCanceledOnTouchOutside(true);
            AlertDialog updateDialog2 = this.updateDialog;
            NullChecks.checkNotNull(updateDialog2);
            updateDialog2.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; each required child is then looked up in turn, and the
        // nesting stops at the first one that is missing.
        View view = layoutInflater.inflate(R.layout.activity_home, null, false);
        // i always holds the ID being checked, so the exception thrown after the nesting names the
        // first missing view; for example, it names R.id.sudoku when only that view is absent.
        int i = R.id.digit;
        ImageView digit = (ImageView) ViewBindings.findChildViewById(view, R.id.digit);
        if (digit != null) {
            i = R.id.dotconnect;
            LinearLayout dotconnect = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dotconnect);
            if (dotconnect != null) {
                i = R.id.linearLayout;
                // linearLayout and toolbar must exist, but neither is kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    i = R.id.settings;
                    ImageView settings = (ImageView) ViewBindings.findChildViewById(view, R.id.settings);
                    if (settings != null) {
                        i = R.id.sudoku;
                        ImageView sudoku = (ImageView) ViewBindings.findChildViewById(view, R.id.sudoku);
                        if (sudoku != null) {
                            i = R.id.toolbar;
                            if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                i = R.id.trex;
                                LinearLayout trex = (LinearLayout) ViewBindings.findChildViewById(view, R.id.trex);
                                if (trex != null) {
                                    i = R.id.watersort;
                                    LinearLayout watersort =
                                            (LinearLayout) ViewBindings.findChildViewById(view, R.id.watersort);
                                    if (watersort != null) {
                                        i = R.id.wordSearch;
                                        LinearLayout wordSearch =
                                                (LinearLayout) ViewBindings.findChildViewById(view, R.id.wordSearch);
                                        if (wordSearch != null) {
                                            this.binding = new ActivityHomeBinding(
                                                    root, digit, dotconnect, settings, sudoku, trex, watersort,
                                                    wordSearch);
                                            setContentView(getBinding().root);
                                            // Looked up only after setContentView, once the
                                            // inflated layout is attached to the activity.
                                            View mainView = findViewById(R.id.main);
                                            IndexedCallback insetsCallback = new IndexedCallback(17);
                                            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsCallback);
                                            // Listener indices follow this order: trex 0,
                                            // watersort 1, digit 2, sudoku 3, wordSearch 4,
                                            // dotconnect 5, settings 6.
                                            getBinding()
                                                    .trex
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    0));
                                            getBinding()
                                                    .watersort
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    1));
                                            getBinding()
                                                    .digit
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    2));
                                            getBinding()
                                                    .sudoku
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    3));
                                            getBinding()
                                                    .wordSearch
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    4));
                                            getBinding()
                                                    .dotconnect
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    5));
                                            getBinding()
                                                    .settings
                                                    .setOnClickListener(
                                                            new HomeClickListener(
                                                                    this,
                                                                    6));
                                            // The same seven views, in a different order, each get
                                            // a ViewEffect.
                                            View[] views = new View[]{
                                                    getBinding().trex,
                                                    getBinding().digit,
                                                    getBinding().sudoku,
                                                    getBinding().wordSearch,
                                                    getBinding().dotconnect,
                                                    getBinding().settings,
                                                    getBinding().watersort,
                                            };
                                            ArrayList effects =
                                                    new ArrayList();
                                            for (View animatedView : views) {
                                                ViewEffect effect = new ViewEffect(animatedView);
                                                effect.prepare();
                                                effect.prepare();
                                                effects.add(effect);
                                            }
                                            // A second pass sets mode 1 and amount 8 on every
                                            // effect, after all of them have been prepared.
                                            Iterator it = effects.iterator();
                                            while (it.hasNext()) {
                                                ViewEffect effect = (ViewEffect) it.next();
                                                effect.mode = 1;
                                                effect.amount = 8.0f;
                                            }
                                            FirebaseApp app = FirebaseApp.b();
                                            app.a();
                                            this.remoteConfig =
                                                    ((RemoteConfigComponent) app.d.a(RemoteConfigComponent.class)).c();
                                            FirebaseRemoteConfigSettings.Builder builder =
                                                    new FirebaseRemoteConfigSettings.Builder();
                                            builder.b = 10L;
                                            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings =
                                                    new FirebaseRemoteConfigSettings(builder);
                                            FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
                                            NullChecks.checkNotNull(firebaseRemoteConfig);
                                            // The task returned by Tasks.c is not kept, so nothing
                                            // here waits for the settings to be applied before the
                                            // fetch chain below is built.
                                            Tasks.c(
                                                    firebaseRemoteConfig.b,
                                                    new com.google.firebase.remoteconfig.ApplySettingsCall(
                                                            firebaseRemoteConfig,
                                                            0,
                                                            firebaseRemoteConfigSettings));
                                            FirebaseRemoteConfig firebaseRemoteConfig2 = this.remoteConfig;
                                            NullChecks.checkNotNull(firebaseRemoteConfig2);
                                            ConfigFetchHandler configFetchHandler = firebaseRemoteConfig2.e;
                                            ConfigMetadataClient metadataClient =
                                                    configFetchHandler.h;
                                            metadataClient.getClass();
                                            // The interval is read once, when the chain is built,
                                            // from minimum_fetch_interval_in_seconds, with
                                            // ConfigFetchHandler.j as the default argument.
                                            long defaultInterval =
                                                    ConfigFetchHandler.j;
                                            long minimumFetchInterval =
                                                    metadataClient.a.getLong("minimum_fetch_interval_in_seconds",
                                                            defaultInterval);
                                            // The chain runs f.b(), then FetchContinuation with
                                            // that interval on c, then IndexedCallback(16), then
                                            // ActivateContinuation on b; the a_2 attached last
                                            // gets the outcome of the whole chain.
                                            Task startTask =
                                                    configFetchHandler.f.b();
                                            Task fetchTask =
                                                    startTask
                                                            .i(
                                                                    configFetchHandler.c,
                                                                    new com.google.firebase.remoteconfig.internal.FetchContinuation(
                                                                            configFetchHandler, minimumFetchInterval))
                                                            .p(new IndexedCallback(16));
                                            Task resultTask =
                                                    fetchTask.q(
                                                            firebaseRemoteConfig2.b,
                                                            new com.google.firebase.remoteconfig.ActivateContinuation(
                                                                    firebaseRemoteConfig2));
                                            // a_2 gets index 12 and this activity as its target,
                                            // which matches onComplete, the a_2 method that casts
                                            // its target to HomeActivity; that method saves the
                                            // fetched values and calls checkAppVersion.
                                            resultTask.c(
                                                    this,
                                                    new a_2(
                                                            12, this));
                                            SharedPreferences sharedPreferences =
                                                    AppPreferences.preferences;
                                            // When AppPreferences.preferences is null, the read
                                            // yields 0, so the first-launch write below is
                                            // attempted anyway.
                                            long storedTime =
                                                    sharedPreferences == null ? 0L
                                                            : sharedPreferences.getLong("aavsd", 0L);
                                            // On first launch, stores a time two days ahead.
                                            if (storedTime == 0) {
                                                AppPreferences.putRatePromptTime(System.currentTimeMillis() + 172800000);
                                            }
                                            SharedPreferences sharedPreferences2 =
                                                    AppPreferences.preferences;
                                            boolean flagUnset = !(sharedPreferences2 != null
                                                    ? sharedPreferences2.getBoolean("xxxio", false) : false);
                                            SharedPreferences sharedPreferences3 =
                                                    AppPreferences.preferences;
                                            // Read again instead of reusing storedTime, so a time
                                            // just written by putRatePromptTime is seen here; a
                                            // time still in the future keeps the delayed task from
                                            // being posted.
                                            long currentStoredTime =
                                                    sharedPreferences3 != null
                                                            ? sharedPreferences3.getLong("aavsd", 0L) : 0L;
                                            // Example: with the xxxio flag false and a stored time
                                            // one hour ago, DelayedTask(9, this) is posted; a
                                            // future time or a true flag stops it. With null
                                            // preferences, both reads fall back to their defaults,
                                            // so it is posted.
                                            if (flagUnset && currentStoredTime < System.currentTimeMillis()) {
                                                new Handler(Looper.getMainLooper())
                                                        .postDelayed(new DelayedTask(9, this), 2000L);
                                            }
                                            // Requested only on API 33+, only when not granted,
                                            // and only when no rationale is pending.
                                            if (Build.VERSION.SDK_INT >= 33
                                                    && PermissionCompat.checkSelfPermission(
                                                    this,
                                                    "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                                                    && !shouldShowRequestPermissionRationale(
                                                    "android.permission.POST_NOTIFICATIONS")) {
                                                // Launches the launcher registered in the
                                                // constructor, with the permission name as its
                                                // input.
                                                this.permissionRequest.launch("android.permission.POST_NOTIFICATIONS");
                                            }
                                            // Normal exit; reaching the end of the nesting instead
                                            // means a required view was missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While forceUpdatePending is true, each resume repeats the check, so a blocking dialog
        // comes back when the user returns without updating.
        if (forceUpdatePending) {
            checkAppVersion();
        }
    }

    /**
     * Compares the installed versionCode with the stored app_version and picks a dialog from
     * update_required and force_update.
     */
    public final void checkAppVersion() {
        try {
            PackageInfo packageInfo =
                    getPackageManager()
                            .getPackageInfo(getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            // An app_version of 0 counts as no data: no dialog is shown, and forceUpdatePending
            // keeps its value.
            if (AppPreferences.getInt("app_version") == 0) {
                return;
            }
            boolean forceDialogShown = false;
            if (versionCode < AppPreferences.getInt("app_version")) {
                int forceUpdate = AppPreferences.getInt("force_update");
                int updateRequired = AppPreferences.getInt("update_required");
                String message = AppPreferences.getString("message");
                // Both flags at 1 give the blocking dialog; update_required 1 alone gives the
                // optional one; any other update_required shows nothing. Example: installed 5,
                // app_version 7, force_update 0 and update_required 1 show the optional dialog and
                // clear forceUpdatePending.
                if (updateRequired == 1 && forceUpdate == 1) {
                    showRequiredUpdateDialog(message);
                    forceDialogShown = true;
                } else if (updateRequired == 1) {
                    showOptionalUpdateDialog(message);
                }
                // Only a blocking dialog keeps the check running on later resumes; when
                // versionCode is not below app_version, this step is skipped and the flag is left
                // as it was.
                forceUpdatePending = forceDialogShown;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
    }

    /**
     * Never returns null: if throwUninitialized returns instead of throwing, throw null raises a
     * NullPointerException.
     */
    public final ActivityHomeBinding getBinding() {
        ActivityHomeBinding currentBinding =
                binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
