package com.mapbox.common

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmStatic

@Keep
internal object SystemInformationUtils {
    @Keep
    enum class ApplicationUiState {
        UNKNOWN, FOREGROUND, BACKGROUND
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private fun getAppStatePreLollipop(context: Context) = run {
        // getAppTasks isn't available prior to Lollipop, so the running tasks are inspected instead.

        val runningManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appPackageName = context.getApplicationContext().packageName
        var tempUiState = ApplicationUiState.UNKNOWN
        val maxNumTasksToAsk = 32
        val appTasks = runningManager.getRunningTasks(maxNumTasksToAsk)
        for (task in appTasks) {
            if (task == null) {
                continue
            }
            if (task.topActivity == null) {
                continue
            }
            // Only a task whose top activity belongs to this package counts; tasks of other apps
            // are skipped.
            if (task.topActivity!!.packageName == null ||
                task.topActivity!!.packageName != appPackageName
            ) {
                continue
            }
            tempUiState = ApplicationUiState.FOREGROUND
        }

        // Fewer tasks than asked for means the list was complete, so the package's absence proves
        // background; a full list of 32 may have cut the package off.
        if (appTasks.size < maxNumTasksToAsk && tempUiState == ApplicationUiState.UNKNOWN) {
            // All tasks were returned and our package wasn't among them, so the app is in the
            // background. If the maximum number of tasks was returned, the state stays unknown.
            tempUiState = ApplicationUiState.BACKGROUND
        }

        tempUiState
    }

    /**
     * @DO_NOT_OBFUSCATE
     *
     * Uses the [ActivityManager]'s list of tasks for the app to determine if they are running on the
     * foreground or background. Isn't the most reliable way of determining this, but it allows the
     * application UI state to be something other than unknown.
     *
     * This only works on SDK version Lollipop and higher, where [ActivityManager.getAppTasks] is available.
     *
     * @param [context] A valid context that can access the [ActivityManager].
     *
     * @return The application's UI state based on the [ActivityManager]'s list of tasks. If any task
     *  has a valid id then the application is in the foreground. Otherwise it is in the
     *  background. This never returns unknown.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getAppStateLollipopAndHigher(context: Context): ApplicationUiState {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Starts as background, so an empty task list yields background and this path never
        // returns unknown.
        var tempUiState = ApplicationUiState.BACKGROUND
        val tasks = activityManager.appTasks
        for (task in tasks) {
            // An id of -1 is treated as a task that isn't live, so at least one other id is needed
            // for foreground.
            if (task.taskInfo.id != -1) {
                tempUiState = ApplicationUiState.FOREGROUND
            }
        }
        return tempUiState
    }

    /**
     * @DO_NOT_OBFUSCATE
     *
     * Uses the [ActivityManager]'s list of tasks for the app to determine if they are running on the
     * foreground or background.
     *
     *
     * This works on SDK version Q and higher.
     *
     * @param context A valid context that can access the [ActivityManager].
     *
     * @return The app's UI state based on the [ActivityManager]'s list of tasks. If any task
     * is in a running state then the application is in the foreground. Otherwise it is in the
     * background.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getAppStateQAndHigher(context: Context): ApplicationUiState {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val tasks = activityManager.appTasks
        for (task in tasks) {
            // Returns on the first running task; later tasks can't change the result.
            if (task.taskInfo.isRunning) {
                return ApplicationUiState.FOREGROUND
            }
        }

        return ApplicationUiState.BACKGROUND
    }

    /**
     * @DO_NOT_OBFUSCATE
     *
     * Uses the [ActivityManager]'s list of tasks for the app to determine if they are running on the
     * foreground or background. Uses the most reliable available way to measure this based on android version.
     *
     * @param context A valid context that can access the [ActivityManager].
     *
     * @return The app's UI state based on the [ActivityManager]'s list of tasks.
     */
    private fun getApplicationUiStateFromActivityManager(context: Context): ApplicationUiState {
        return when {
            // Checked from newest API down, so each device uses the most specific method it
            // supports.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                getAppStateQAndHigher(context)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                getAppStateLollipopAndHigher(context)
            }
            else -> {
                getAppStatePreLollipop(context)
            }
        }
    }

    /**
     * @DO_NOT_OBFUSCATE
     *
     * Uses the most reliable way to check the UI state for the application and returns it.
     *
     * @param [context] A valid context.
     * @return The application's UI state.
     */
    fun getApplicationUiState(context: Context): ApplicationUiState {
        return when (SystemInfoService.activityState) {
            SystemInfoService.ActivityState.Unknown -> {
                // Activity state isn't known yet so use the less reliable method.
                getApplicationUiStateFromActivityManager(context)
            }
            SystemInfoService.ActivityState.Created,
            SystemInfoService.ActivityState.Started,
            SystemInfoService.ActivityState.Resumed -> {
                // The activity reports a foreground state, but it may still be held alive in the
                // background. Check the [ActivityManager] to see if the application UI state is
                // still in the foreground and if not, then return that state.
                val manager = SystemInformationUtils.getApplicationUiStateFromActivityManager(context)
                // Unknown from the activity manager is reported as foreground here, since the
                // activity itself reports a foreground state; only an explicit background
                // overrides it.
                if (manager == ApplicationUiState.BACKGROUND) {
                    ApplicationUiState.BACKGROUND
                } else {
                    ApplicationUiState.FOREGROUND
                }
            }
            // These states mean no activity is in front, so the activity manager isn't consulted.
            SystemInfoService.ActivityState.Paused,
            SystemInfoService.ActivityState.Stopped,
            SystemInfoService.ActivityState.SaveInstanceState,
            SystemInfoService.ActivityState.Destroyed -> {
                ApplicationUiState.BACKGROUND
            }
        }
    }

    /**
     * @DO_NOT_OBFUSCATE
     *
     * Uses the most reliable way to check the UI state for the application and returns it,
     * using [MapboxSDKCommon.context].
     *
     * @return The application's UI state.
     */
    @JvmStatic
    fun getApplicationUiState(): ApplicationUiState {
        // Depends on MapboxSDKCommon.context being available when called.
        return getApplicationUiState(MapboxSDKCommon.context)
    }
}
