/*
 * Builds and shows the app's pop-ups, bottom overlays and short toast views. Each call inflates a
 * layout, binds it with view binding, wires its buttons and reports the user's choice through the
 * lambdas passed in. AlertDialog-based methods share one pattern: a non-cancelable dialog with a
 * transparent window background is created, stored in currentDialog and shown, and most buttons
 * dismiss it before calling back. Overlay methods such as the move sheet, undo bar and toasts
 * instead add the inflated view to a caller's ViewGroup and remove it on a tap, on a Handler
 * timeout or on lifecycle pause. The video tutorials own an ExoPlayer tied to a Lifecycle
 * observer, so playback stops and the player is released along with the screen. Because every
 * method touches views, callers must run them on the main thread.
 */
package ralretia.tech.hidegallery.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.DialogAppLock2Binding
import ralretia.tech.hidegallery.databinding.DialogAppLockBinding
import ralretia.tech.hidegallery.databinding.DialogCompleteBinding
import ralretia.tech.hidegallery.databinding.DialogConfirmPasswordBinding
import ralretia.tech.hidegallery.databinding.DialogCreateNewAlbumBinding
import ralretia.tech.hidegallery.databinding.DialogDeleteBinding
import ralretia.tech.hidegallery.databinding.DialogFileDetailBinding
import ralretia.tech.hidegallery.databinding.DialogForgetPasswordBinding
import ralretia.tech.hidegallery.databinding.DialogImportFromGallaryBinding
import ralretia.tech.hidegallery.databinding.DialogImportantBinding
import ralretia.tech.hidegallery.databinding.DialogMoveBinding
import ralretia.tech.hidegallery.databinding.DialogRecoveryEmailBinding
import ralretia.tech.hidegallery.databinding.DialogRemember1Binding
import ralretia.tech.hidegallery.databinding.DialogRenameBinding
import ralretia.tech.hidegallery.databinding.DialogRenameExistBinding
import ralretia.tech.hidegallery.databinding.DialogSecretQuestionBinding
import ralretia.tech.hidegallery.databinding.DialogSetAppPasswordBinding
import ralretia.tech.hidegallery.databinding.DialogSetupPasswordSuccessfulBinding
import ralretia.tech.hidegallery.databinding.DialogShowPasswordBinding
import ralretia.tech.hidegallery.databinding.DialogSortBinding
import ralretia.tech.hidegallery.databinding.DialogUnlockBinding
import ralretia.tech.hidegallery.databinding.DialogVideoForgetPasswordTutorialBinding
import ralretia.tech.hidegallery.databinding.DialogVideoTutorialBinding
import ralretia.tech.hidegallery.databinding.LayoutDialogRemember2Binding
import ralretia.tech.hidegallery.databinding.LayoutToastSuccessBinding
import ralretia.tech.hidegallery.databinding.LayoutToastWaringBinding
import ralretia.tech.hidegallery.databinding.LayoutUndoBinding
import ralretia.tech.hidegallery.framework.presentation.action.AlbumActionViewModel
import ralretia.tech.hidegallery.framework.presentation.dialogadapter.AlbumDialogAdapter
import ralretia.tech.hidegallery.framework.presentation.home.adapter.AlbumCreatedAdapter

/**
 * Layouts are inflated with a null parent because setView or addView attaches them afterwards;
 * with no parent, the root's XML layout params are not applied at inflate time.
 */
@SuppressLint("InflateParams")
object DialogUtils {
    /**
     * These three flags live here for callers to set and read across screens; no method in this
     * object touches them.
     */
    var isChangeQuestionSuccess = false
    var isChangeEmailSuccess = false
    var isChangePassSuccess = false

    /**
     * Holds the dialog most recently created by the AlertDialog and BottomSheet methods. The
     * app-lock variants dismiss it first if it is still showing, while the overlay and toast
     * methods leave it unchanged.
     */
    var currentDialog: Dialog? = null

    /**
     * Holds the one pause observer created by showUndo; each new undo call detaches the previous
     * observer from the lifecycle it is given before installing a new one.
     */
    var lifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * Asks the user to pick a recovery method and passes the chosen constant to onOk. The email
     * option can only be chosen when emailExists is true; otherwise tapping it shows a warning.
     */
    fun showDialogForgetPassword(
        context: Context,
        emailExists: Boolean,
        onCancel: () -> Unit,
        onOk: (String) -> Unit
    ): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_forget_password, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // This starting value never reaches onOk, because the OK button stays disabled until one
        // of the listeners below stores a Constant value.
        var recoveryMethod = "SECRET QUESTION"
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogForgetPasswordBinding.bind(view)
        dBinding.tvOkUnlock.isEnabled = false

        // Tapping the whole row behaves like tapping its radio button. Without a saved email the
        // radio is left as it was and only the warning appears.
        dBinding.clGominFolder.setOnClickListener {
            if (emailExists) {
                recoveryMethod = Constant.RECOVERY_EMAIL
                dBinding.rbGominFolder.isChecked = true
                dBinding.rbOriginalFolder.isChecked = false
                dBinding.tvOkUnlock.isEnabled = true
            } else {
                // The warning is added inside the dialog's own root view, so it is drawn on top of
                // the dialog rather than behind it.
                showToastWarning(this, dBinding.root, R.string.gmail_not_found) {

                }
            }
        }
        dBinding.clOriginalFolder.setOnClickListener {
            recoveryMethod = Constant.SECRET_QUESTION
            dBinding.rbGominFolder.isChecked = false
            dBinding.rbOriginalFolder.isChecked = true
            dBinding.tvOkUnlock.isEnabled = true
        }
        dBinding.rbGominFolder.setOnClickListener {
            if (emailExists) {
                recoveryMethod = Constant.RECOVERY_EMAIL
                dBinding.rbGominFolder.isChecked = true
                dBinding.rbOriginalFolder.isChecked = false
                dBinding.tvOkUnlock.isEnabled = true
            } else {
                // A radio button checks itself before its click listener runs, so it has to be
                // unchecked again here when no email exists.
                dBinding.rbGominFolder.isChecked = false
                showToastWarning(this, dBinding.root, R.string.gmail_not_found) {

                }
            }
        }
        dBinding.rbOriginalFolder.setOnClickListener {
            recoveryMethod = Constant.SECRET_QUESTION
            dBinding.rbGominFolder.isChecked = false
            dBinding.rbOriginalFolder.isChecked = true
            dBinding.tvOkUnlock.isEnabled = true
        }
        dBinding.tvCancelUnlock.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onCancel()
        })
        // Reached only after a selection has enabled the button, so recoveryMethod is either
        // RECOVERY_EMAIL or SECRET_QUESTION.
        dBinding.tvOkUnlock.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onOk(recoveryMethod)
        })
    }
    /**
     * Shows the stored secret question and calls onOk only when the typed answer matches. Wrong or
     * empty answers keep the dialog open and show a warning.
     */
    fun showDialogSecretQuestion(
        context: Context,
        question: Int,
        answer: String?,
        onCancel: () -> Unit,
        onOk: () -> Unit
    ): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_secret_question, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogSecretQuestionBinding.bind(view)
        // question is a string resource id. setText(Int) throws if no such resource exists, and in
        // that case the dialog is dismissed; the listeners below are still attached to its view.
        try {
            dBinding.tvQuest.setText(question)
        } catch (e: Exception) {
            dialog.dismiss()
        }
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onCancel()
        })
        // Only the typed text is trimmed, and the comparison is case-sensitive. With a stored
        // answer of "Blue", typing " Blue " passes but "blue" fails. A null stored answer never
        // equals a String, so any non-empty input is rejected.
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            if (dBinding.edAnswer.text.toString().trim().isEmpty()) {
                showToastWarning(this, dBinding.root, R.string.answer_not_empty) {

                }
            } else if (answer != dBinding.edAnswer.text.toString().trim()) {
                showToastWarning(this, dBinding.root, R.string.answer_is_false) {

                }
            } else {
                dialog.dismiss()
                onOk()
            }
        })
    }

    /**
     * Reveals the password in plain text after a localized prefix.
     */
    fun showDialogPassword(context: Context, password: String?, onOk: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_show_password, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogShowPasswordBinding.bind(view)
        // Kotlin string concatenation turns a null password into the literal text "null".
        dBinding.tvQuest.text = getString(R.string.your_pasword_is) + " " + password
        dBinding.tvGotItSetApp.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onOk()
        })
    }

    /**
     * Single-button notice; OK dismisses the dialog and then calls onOk.
     */
    fun showDialogComplete(context: Context, onOk: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_complete, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogCompleteBinding.bind(view)
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onOk()
        })
    }

    /**
     * Plays a looping tutorial video from path inside a dialog, tied to lifecycle so the player is
     * paused on pause and released on destroy or on "got it".
     */
    fun showDialogVideoTutorial(context: Context, path: String, lifecycle: Lifecycle, onOk: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_video_tutorial, null)
        val dialog = AlertDialog.Builder(this).setView(view)
            .setCancelable(false)
            .create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogVideoTutorialBinding.bind(view)
        var player: SimpleExoPlayer? = null
        if (player == null) {
            // Limits track selection to standard-definition video to keep decoding light.
            val trackSelector = DefaultTrackSelector(this)
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
            )
            // The player is built, given the single media item, prepared, set to start as soon as
            // it is ready and set to repeat indefinitely.
            player = SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).build()
            val mediaItem = MediaItem.fromUri(path)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_ALL
        }
        dBinding.playerView.player = player
        player.play()
        // On ON_PAUSE the player pauses and the dialog closes, but the player is released only at
        // ON_DESTROY, when the observer also removes itself.
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun pause() {
                player?.pause()
                dialog.dismiss()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                player?.release()
                lifecycle.removeObserver(this)
            }
        }
        lifecycle.addObserver(observer)
        // Releasing the player and removing the observer here keeps later pause or destroy events
        // from touching an already released player.
        dBinding.tvGotItSetApp.setPreventDoubleClickScaleView(onClick = {
            player?.release()
            lifecycle.removeObserver(observer)
            dialog.dismiss()
            onOk()
        })
    }

    /**
     * Shows the saved recovery email in masked form and lets the user confirm or cancel sending to
     * it.
     */
    fun showDialogRecoveryEmail(context: Context, email: String?, onCancel: () -> Unit, onOk: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_recovery_email, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogRecoveryEmailBinding.bind(view)
        var maskedEmail = email
        if (!email.isNullOrEmpty()) {
            val index = email.lastIndexOf("@")
            val mail = if (index > 0) email.substring(index) else ""
            val char = email.first().toString() + "***"
            maskedEmail = char + mail
        }
        dBinding.tvEmail.text = maskedEmail
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onOk()
        })
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onCancel()
        })

    }

    /**
     * One-button information dialog; "got it" dismisses it and then calls onGotit.
     */
    fun showDialogSetAppPassword(context: Context, onGotit: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_set_app_password, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogSetAppPasswordBinding.bind(view)
        dBinding.tvGotItSetApp.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onGotit()
        })

    }

    /**
     * Returns false for null-free empty input; otherwise the whole string must match Android's
     * EMAIL_ADDRESS pattern. matches() checks the entire text, so surrounding spaces make it fail.
     */
    fun isValidEmail(target: String): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * One-button reminder; the button dismisses the dialog and then calls onGotit.
     */
    fun showDialogRemember1(context: Context, onGotit: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_remember_1, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogRemember1Binding.bind(view)
        dBinding.tvGotIt.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onGotit()
        })
    }

    /**
     * Second reminder step, with the same flow on a different layout.
     */
    fun showDialogRemember2(context: Context, onGotit: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_remember_2, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = LayoutDialogRemember2Binding.bind(view)
        dBinding.tvGotIt.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onGotit()
        })
    }

    /**
     * Read-only details for one Media item; only the close button dismisses it.
     */
    fun showDialogFileDetail(context: Context, onClose: () -> Unit, fileDetail: Media): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_file_detail, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogFileDetailBinding.bind(view)
        // The media type is upper-cased using the device locale.
        dBinding.tvFileFormat.text = fileDetail.typeMedia.uppercase(Locale.getDefault())
        dBinding.tvFileName.text = fileDetail.name
        dBinding.tvFileCreated.text = TimeUtils.formatTime(fileDetail.timeCreated)
        // Converts bytes to mebibytes with two decimals. For example, 1572864 bytes gives "1.50
        // MB". String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        val size = String.format("%.2f", fileDetail.size / 1024f / 1024f)
        dBinding.tvFileSize.text = "$size MB"
        dBinding.tvClose.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onClose()
        })
    }

    /**
     * Two-way choice: reset dismisses and calls onReset, and OK dismisses and calls onOk.
     */
    fun showDialogConfirmPassword(context: Context, onReset: () -> Unit, onOk: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_password, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogConfirmPasswordBinding.bind(view)
        dBinding.tvReset.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onReset()
        })
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onOk()
        })
    }

    /**
     * Delete confirmation; each answer dismisses the dialog before calling its callback.
     */
    fun showDialogDelete(context: Context, onNo: () -> Unit, onYes: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogDeleteBinding.bind(view)
        dBinding.tvNo.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onNo()
        })
        dBinding.tvYes.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onYes()
        })
    }

    /**
     * Confirmation dialog with cancel and confirm callbacks, each run after dismissal.
     */
    fun showDialogImportant(context: Context, onCancel: () -> Unit, onConfirm: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_important, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogImportantBinding.bind(view)
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onCancel()
        })
        dBinding.tvConfirm.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onConfirm()
        })
    }

    /**
     * Unlike most methods here, this dismisses whatever currentDialog is still showing before
     * creating its own, so the app-lock prompt replaces an open dialog instead of stacking on it.
     */
    fun showDialogAppLock(context: Context, onCancel: () -> Unit, onConfirm: () -> Unit): Unit = with(context) {
        Log.d("vvv", "showDialogAppLock: ")
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_app_lock, null)
        val builder = AlertDialog.Builder(this).setView(view).setCancelable(false)
        if (currentDialog?.isShowing == true) {
            currentDialog?.dismiss()
        }
        val alertDialog = builder.create()
        currentDialog = alertDialog
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }

        val dBinding = DialogAppLockBinding.bind(view)
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            alertDialog.dismiss()
            onCancel()
        })
        dBinding.tvConfirm.setPreventDoubleClickScaleView(onClick = {
            alertDialog.dismiss()
            onConfirm()
        })
    }

    /**
     * Same replace-then-show flow as showDialogAppLock, using the second app-lock layout; it logs
     * the same message.
     */
    fun showDialogAppLock2(context: Context, onCancel: () -> Unit, onConfirm: () -> Unit): Unit = with(context) {
        Log.d("vvv", "showDialogAppLock: ")
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_app_lock_2, null)
        val builder = AlertDialog.Builder(this).setView(view).setCancelable(false)
        if (currentDialog?.isShowing == true) {
            currentDialog?.dismiss()
        }
        val alertDialog = builder.create()
        currentDialog = alertDialog
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }

        val dBinding = DialogAppLock2Binding.bind(view)
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            alertDialog.dismiss()
            onCancel()
        })
        dBinding.tvConfirm.setPreventDoubleClickScaleView(onClick = {
            alertDialog.dismiss()
            onConfirm()
        })
    }

    /**
     * Edits a name that starts as the given text. The field is focused with the keyboard raised
     * and the cursor at the end; for "Trip" the selection goes to index 4.
     */
    fun showDialogRename(
        context: Context,
        onCancel: () -> Unit,
        onConfirm: (String) -> Unit,
        name: String
    ): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rename, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogRenameBinding.bind(view)
        dBinding.edRename.setText(name)
        dBinding.edRename.requestFocus()
        view.showKeyboard()
        if (name.isNotEmpty()) {
            dBinding.edRename.setSelection(name.length)
        }
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            view.hideKeyboard()
            dialog.dismiss()
            onCancel()
        })
        // The emptiness check does not trim, so a name of only spaces is passed to onConfirm
        // exactly as typed. An empty name shows a warning and keeps the dialog open.
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            if (dBinding.edRename.text.toString().isEmpty()) {
                showToastWarning(this, dBinding.root, R.string.text_not_empty) {}
            } else {
                view.hideKeyboard()
                dialog.dismiss()
                onConfirm(dBinding.edRename.text.toString())
            }
        })

    }

    /**
     * Tells the user that a name already exists and will become newName; both buttons hide the
     * keyboard, dismiss the dialog and then call back.
     */
    fun showDialogRenameExist(
        context: Context,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        name: String,
        newName: String
    ): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rename_exist, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogRenameExistBinding.bind(view)
        // With name "Trip" and newName "Trip(1)", the text reads: "Trip" followed by the localized
        // sentence, then "Trip(1)", each name in double quotes.
        dBinding.tvQuest.text =
            "\"$name\" " + getString(R.string.was_existed_and_will_be_changed_to) + " \"" + newName + "\""
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            view.hideKeyboard()
            dialog.dismiss()
            onCancel()
        })
        dBinding.tvConfirm.setPreventDoubleClickScaleView(onClick = {
            view.hideKeyboard()
            dialog.dismiss()
            onConfirm()
        })
    }


    /**
     * Summarizes the saved password, secret question, answer and email from prefUtil, with reset
     * and OK callbacks.
     */
    fun showDialogSetupPasswordSuccess(
        context: Context,
        prefUtil: PrefUtil,
        onReset: () -> Unit,
        onConfirm: () -> Unit
    ): Unit = with(context) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_setup_password_successful, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogSetupPasswordSuccessfulBinding.bind(view)
        dBinding.tvPassWord.text = prefUtil.password
        // The question is stored as a string resource name and resolved at runtime with
        // getIdentifier. An unknown name yields id 0, and getString(0) then throws
        // Resources.NotFoundException.
        dBinding.tvQuestion.text =
            "Q: " + getString(
                resources.getIdentifier(
                    prefUtil.question,
                    "string",
                    packageName
                )
            )
        dBinding.tvAnswer.text = "A: " + prefUtil.answer
        // With no email saved, a dimmed placeholder text is shown in its place.
        if (prefUtil.email.isNullOrEmpty()) {
            dBinding.tvEmail.setTextColor(ContextCompat.getColor(this, R.color.color_text_hide_40))
            dBinding.tvEmail.text = getString(R.string.yout_have_no_email)
        } else {
            dBinding.tvEmail.text = prefUtil.email
        }

        dBinding.tvReset.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onReset()
        })
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onConfirm()
        })
    }

    /**
     * Asks for a new album name. OK rejects an empty field with a warning; otherwise it hides the
     * keyboard, dismisses the dialog and passes the raw text to onOk.
     */
    fun showDialogCreateNewAlbum(context: Context, onCancel: () -> Unit, onOk: (String) -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_create_new_album, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogCreateNewAlbumBinding.bind(view)
        dBinding.tvCancel.setPreventDoubleClickScaleView(onClick = {
            view.hideKeyboard()
            dialog.dismiss()
            onCancel()
        })
        dBinding.tvOk.setPreventDoubleClickScaleView(onClick = {
            if (dBinding.edName.text.toString().isEmpty()) {
                showToastWarning(this, dBinding.root, R.string.albums_not_empty) {}
            } else {
                view.hideKeyboard()
                dialog.dismiss()
                onOk(dBinding.edName.text.toString())
            }
        })
    }

    /**
     * Lets the user choose where unlocked files go and passes Constant.GOMIN or Constant.ORIGINAL
     * to onOk.
     */
    fun showDialogUnlock(context: Context, onCancel: () -> Unit, onOk: (String) -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_unlock, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Like recoveryMethod above, this initial value cannot reach onOk, because OK stays
        // disabled until a row or radio button stores a constant.
        var targetFolder = "ORIGINAL"
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogUnlockBinding.bind(view)
        dBinding.tvOkUnlock.isEnabled = false
        dBinding.clGominFolder.setOnClickListener {
            targetFolder = Constant.GOMIN
            dBinding.rbGominFolder.isChecked = true
            dBinding.rbOriginalFolder.isChecked = false
            dBinding.tvOkUnlock.isEnabled = true
        }
        dBinding.clOriginalFolder.setOnClickListener {
            targetFolder = Constant.ORIGINAL
            dBinding.rbGominFolder.isChecked = false
            dBinding.rbOriginalFolder.isChecked = true
            dBinding.tvOkUnlock.isEnabled = true
        }
        dBinding.rbGominFolder.setOnClickListener {
            targetFolder = Constant.GOMIN
            dBinding.rbGominFolder.isChecked = true
            dBinding.rbOriginalFolder.isChecked = false
            dBinding.tvOkUnlock.isEnabled = true
        }
        dBinding.rbOriginalFolder.setOnClickListener {
            targetFolder = Constant.ORIGINAL
            dBinding.rbGominFolder.isChecked = false
            dBinding.rbOriginalFolder.isChecked = true
            dBinding.tvOkUnlock.isEnabled = true
        }
        dBinding.tvCancelUnlock.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onCancel()
        })
        dBinding.tvOkUnlock.setPreventDoubleClickScaleView(onClick = {
            dialog.dismiss()
            onOk(targetFolder)
        })
    }


    /**
     * Shows an album picker as an overlay view inside viewGroup rather than as a Dialog, so
     * currentDialog is not touched. Each exit path removes the overlay before running its
     * callback.
     */
    fun showDialogMoveAlbum(
        context: Context,
        viewGroup: ViewGroup,
        listAlbum: List<Album>?,
        clickAlbum: (album: Album) -> Unit,
        clickNewAlbum: () -> Unit
    ): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_move, null)

        // The overlay stays attached until an album, "create new album" or the hide button is
        // tapped.
        viewGroup.addView(view)

        // Choosing an album removes the overlay and then hands that album to clickAlbum.
        val albumDialogAdapter = AlbumDialogAdapter { album: Album ->
            viewGroup.removeView(view)
            clickAlbum(album)
        }
        val dBinding = DialogMoveBinding.bind(view)
        // The sheet slides up on entry; the animation is loaded with the application context.
        val animSlideUp = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        dBinding.constraintLayout.startAnimation(animSlideUp)
        dBinding.rvAlbum.layoutManager = LinearLayoutManager(this)
        dBinding.rvAlbum.adapter = albumDialogAdapter
        albumDialogAdapter.submitList(listAlbum)

        dBinding.clCreateNewAlbum.setOnClickListener {
            viewGroup.removeView(view)
            clickNewAlbum()
        }
        dBinding.btnHide.setOnClickListener {
            viewGroup.removeView(view)
        }
        // This empty listener makes the sheet clickable, so taps inside it are consumed instead of
        // reaching the views beneath.
        dBinding.constraintLayout.setOnClickListener {

        }

    }


    /**
     * Shows an undo bar in viewGroup and commits through onSuccess after 5000 ms, when the bar is
     * tapped, or when lifecycle pauses. clickUndo runs only if undo is pressed first. Every path
     * cancels the other paths before running its callback.
     */
    fun showUndo(
        context: Context,
        viewGroup: ViewGroup,
        clickUndo: () -> Unit,
        onSuccess: () -> Unit,
        lifecycle: Lifecycle? = null
    ): Unit = with(context) {

        val view = LayoutInflater.from(this).inflate(R.layout.layout_undo, null)
        viewGroup.addView(view)
        // The Handler runs on the context's main looper, so the delayed removal happens on the UI
        // thread.
        val handler = Handler(mainLooper)
        // The delayed commit path removes the bar, detaches the pause observer and calls
        // onSuccess.
        val runnable = Runnable {
            Log.d("ffff", "showUndo: ")
            viewGroup.removeView(view)
            lifecycle?.let {
                it.removeObserver(lifecycleEventObserver!!)
            }
            onSuccess()
        }
        handler.postDelayed(runnable, 5000)

        val mBinding = LayoutUndoBinding.bind(view)
        // Undo cancels the pending commit so onSuccess never runs for this bar.
        mBinding.btnUndo.setOnClickListener {
            handler.removeCallbacks(runnable)
            viewGroup.removeView(view)
            lifecycle?.let {
                it.removeObserver(lifecycleEventObserver!!)
            }
            clickUndo()
        }

        // Tapping the bar commits early: the timer is cancelled and onSuccess runs at once.
        mBinding.group.setOnClickListener {
            handler.removeCallbacks(runnable)
            viewGroup.removeView(view)
            lifecycle?.let {
                it.removeObserver(lifecycleEventObserver!!)
            }
            onSuccess()
        }

        // Only one observer is kept in the shared field, so any earlier observer is removed from
        // this lifecycle before it is replaced.
        lifecycleEventObserver?.let {
            lifecycle?.removeObserver(it)
        }

        // Leaving the screen counts as accepting the action: the timer is cancelled, the bar is
        // removed and onSuccess runs.
        lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacks(runnable)
                viewGroup.removeView(view)
                lifecycle?.removeObserver(lifecycleEventObserver!!)
                onSuccess()
            }
        }
        // With a null lifecycle nothing is registered, and only the timer or a tap can end the
        // bar.
        lifecycle?.addObserver(lifecycleEventObserver!!)

    }

    /**
     * Bottom-sheet sort picker that pre-checks the option matching sortBy and returns the checked
     * option's constant through onOk.
     */
    fun showDialogSort(context: Context, sortBy: Int, onOk: (Int) -> Unit, onCancel: () -> Unit): Unit = with(context) {
        val dialog = BottomSheetDialog(this)
        currentDialog = dialog
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_sort, null)
        dialog.setContentView(view)
        if (!dialog.isShowing) {
            dialog.show()
        }

        val dBinding = DialogSortBinding.bind(view)

        // A sortBy value that matches none of the four constants leaves every option unchecked.
        when (sortBy) {
            Constant.DATE_MODIFIED -> {
                dBinding.rbLastModified.isChecked = true
            }
            Constant.DATE_TAKE -> {
                dBinding.rbDateTaken.isChecked = true
            }
            Constant.NAME -> {
                dBinding.rbName.isChecked = true

            }
            Constant.SIZE -> {
                dBinding.rbSize.isChecked = true

            }
        }


        // Each row and its radio button get their own instance of the same listener class, so both
        // targets behave alike.
        dBinding.clLastModified.setOnClickListener(SelectLastModifiedSortListener(dBinding))
        dBinding.clDateTaken.setOnClickListener(SelectDateTakenSortListener(dBinding))
        dBinding.clName.setOnClickListener(SelectNameSortListener(dBinding))
        dBinding.clSize.setOnClickListener(SelectSizeSortListener(dBinding))
        dBinding.rbLastModified.setOnClickListener(SelectLastModifiedSortListener(dBinding))
        dBinding.rbDateTaken.setOnClickListener(SelectDateTakenSortListener(dBinding))
        dBinding.rbName.setOnClickListener(SelectNameSortListener(dBinding))
        dBinding.rbSize.setOnClickListener(SelectSizeSortListener(dBinding))
        // Reads the radio states in a fixed order and returns 0 when none is checked. onOk runs
        // before the sheet is dismissed.
        dBinding.tvOk.setOnClickListener {
            val sort = if (dBinding.rbLastModified.isChecked) {
                Constant.DATE_MODIFIED
            } else if (dBinding.rbDateTaken.isChecked) {
                Constant.DATE_TAKE
            } else if (dBinding.rbName.isChecked) {
                Constant.NAME
            } else if (dBinding.rbSize.isChecked) {
                Constant.SIZE
            } else {
                0
            }
            onOk(sort)
            dialog.dismiss()
        }
        dBinding.tvCancel.setOnClickListener {
            onCancel()
            dialog.dismiss()
        }
    }

    /**
     * Appends "(n)" to newName until it matches no album name, ignoring case. Each rename restarts
     * the scan, so the result differs from every name in the list. With ["A", "A(1)"] and "a", the
     * steps are "a(1)", then "a(2)", which is returned. An empty list returns newName unchanged.
     */
    fun getUniqueNameFile(newName: String, list: List<Album>): String {
        var name = newName
        var count = 1
        var idx = 0
        while (idx < list.size) {
            if (list[idx].nameAlbum.equals(name, true)) {
                name = "$newName($count)"
                count++
                idx = 0
            } else idx++
        }
        return name
    }

    /**
     * Lets the user pick a target album, or create one, for an import. TYPE only selects the title
     * text. okCallback receives the chosen or newly created album.
     */
    fun showDialogImport(
        context: Context,
        albumActionViewModel: AlbumActionViewModel,
        TYPE: String,
        list: List<Album>,
        cancelCallback: () -> Unit,
        okCallback: (Album) -> Unit
    ): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_import_from_gallary, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Centres the dialog window on screen.
        dialog.window?.setGravity(Gravity.CENTER)

        val dBinding = DialogImportFromGallaryBinding.bind(view)

        if (!dialog.isShowing) {
            dialog.show()
        }
        // Updated by the adapter's click callback; OK does nothing while it is still null.
        var albumSelected: Album? = null

        val albumCreatedAdapter = AlbumCreatedAdapter { album: Album ->
            albumSelected = album
        }
        // The list lays out vertically, but this manager also reports that it can scroll
        // horizontally.
        dBinding.rcAlbum.layoutManager =
            object : LinearLayoutManager(
                dBinding.rcAlbum.context,
                RecyclerView.VERTICAL,
                false
            ) {
                override fun canScrollHorizontally(): Boolean {
                    return true
                }
            }
        dBinding.rcAlbum.adapter = albumCreatedAdapter
        albumCreatedAdapter.submitList(list)
        // "CAMERA" and "GALLARY" select their own titles; any other value gets the video import
        // title.
        when (TYPE) {
            "CAMERA" -> {
                dBinding.tvSetapp.text = getString(R.string.import_from_camera)
            }
            "GALLARY" -> {
                dBinding.tvSetapp.text = getString(R.string.import_from_gallery)

            }
            else -> {
                dBinding.tvSetapp.text = getString(R.string.import_from_video)

            }
        }
        dBinding.tvCancel.setOnClickListener {
            cancelCallback()
            dialog.dismiss()
        }
        // okCallback runs before the dialog is dismissed, and only once an album has been picked.
        dBinding.tvOk.setOnClickListener {
            if (albumSelected != null) {
                okCallback(albumSelected!!)
                dialog.dismiss()
            }
        }
        // Opens the create-album dialog on top, which replaces currentDialog. The typed name is
        // made unique against the list passed in. This dialog closes right away, while okCallback
        // runs whenever addAlbum delivers the new album.
        dBinding.ivPlus2.setOnClickListener {
            showDialogCreateNewAlbum(this, {}) { nameAlbumCreated ->
                val uniqueName = getUniqueNameFile(nameAlbumCreated, list)
                albumActionViewModel.addAlbum(uniqueName) { okCallback(it!!) }
                dialog.dismiss()
            }
        }
        // Same create-album flow as the plus icon above.
        dBinding.tvCreateNewAlbum.setOnClickListener {
            showDialogCreateNewAlbum(this, {}) { nameAlbumCreated ->
                val uniqueName = getUniqueNameFile(nameAlbumCreated, list)
                albumActionViewModel.addAlbum(uniqueName) { okCallback(it!!) }
                dialog.dismiss()
            }
        }

    }

    /**
     * Same player and lifecycle handling as showDialogVideoTutorial, shown in the forget-password
     * tutorial layout.
     */
    fun showDialogVideoTutorialHome(
        context: Context,
        path: String,
        lifecycle: Lifecycle,
        onOk: () -> Unit
    ): Unit = with(context) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_video_forget_password_tutorial, null)
        val dialog = AlertDialog.Builder(this).setView(view)
            .setCancelable(false)
            .create()
        currentDialog = dialog
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
        val dBinding = DialogVideoForgetPasswordTutorialBinding.bind(view)
        var player: SimpleExoPlayer? = null
        if (player == null) {
            val trackSelector = DefaultTrackSelector(this)
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
            )
            player = SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).build()
            val mediaItem = MediaItem.fromUri(path)
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_ALL
        }
        dBinding.playerView.player = player
        player.play()
        // On pause the player is paused and the dialog closed; on destroy the player is released
        // and the observer removes itself.
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun pause() {
                player?.pause()
                dialog.dismiss()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                player?.release()
                lifecycle.removeObserver(this)
            }
        }
        lifecycle.addObserver(observer)
        // Releasing the player and removing the observer before dismissal keeps later lifecycle
        // events away from the released player.
        dBinding.tvGotItSetApp.setPreventDoubleClickScaleView(onClick = {
            player?.release()
            lifecycle.removeObserver(observer)
            dialog.dismiss()
            onOk()
        })
    }

    /**
     * Adds a success toast view to viewGroup for 1200 ms, then removes it and calls onSuccess.
     */
    fun showToastSuccess(context: Context, viewGroup: ViewGroup, onSuccess: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_toast_success, null)
        viewGroup.addView(view)
        val handler = Handler(mainLooper)
        val runnable = Runnable {
            viewGroup.removeView(view)
            onSuccess()
        }
        handler.postDelayed(runnable, 1200)

        val mBinding = LayoutToastSuccessBinding.bind(view)

        // A tap ends the toast early: onSuccess runs first, then the timer is cancelled and the
        // view removed, so onSuccess fires once.
        mBinding.group.setOnClickListener {
            onSuccess()
            handler.removeCallbacks(runnable)
            viewGroup.removeView(view)
        }

    }
    /**
     * Adds a warning view showing the string resource idText to viewGroup for 2000 ms. When it
     * ends, by timeout or by a tap, the view is removed and onSuccess runs once.
     */
    fun showToastWarning(context: Context, viewGroup: ViewGroup, idText: Int, onSuccess: () -> Unit): Unit = with(context) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_toast_waring, null)
        viewGroup.addView(view)
        val handler = Handler(mainLooper)
        val runnable = Runnable {
            viewGroup.removeView(view)
            onSuccess()
        }
        handler.postDelayed(runnable, 2000)

        val mBinding = LayoutToastWaringBinding.bind(view)
        // idText must be a string resource id; setText(Int) looks it up in the context's
        // resources.
        mBinding.tvContent.setText(idText)

        mBinding.group.setOnClickListener {
            onSuccess()
            handler.removeCallbacks(runnable)
            viewGroup.removeView(view)
        }

    }


}
