package com.melretia.sensa.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds the app's simple dialogs; the caller shows them.
 */
object DialogFactory {

    /**
     * The yes button hands the dialog to [yesButtonClick], which dismisses it when done; no just
     * dismisses.
     */
    fun createSimpleYesNoDialog(
        context: Context,
        title: String,
        message: String,
        yesButtonClick: (DialogInterface) -> Unit
    ): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { dialog, _ -> yesButtonClick(dialog) }
            .setNegativeButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }
            .create()

    /**
     * The single button only dismisses; the dialog stays cancelable by back press or an outside
     * tap, as AlertDialog is by default.
     */
    fun createSimpleOkDialog(context: Context, title: String, message: String): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
