// Stand-in for Firebase Crashlytics' SessionReportingCoordinator: coordinates sending session reports.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
}
