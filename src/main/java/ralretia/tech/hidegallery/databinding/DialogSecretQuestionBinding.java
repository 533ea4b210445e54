/*
 * Binds the dialog_secret_question layout to typed fields: inflate builds the tree and hands its
 * root to bind, which looks up one EditText, four TextViews and one plain View by id. bind then
 * passes them, with the root cast to ConstraintLayout, to the private constructor. The fields are
 * final and set only there, so a binding exists only when every view was found.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogSecretQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edAnswer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final View view;

  private DialogSecretQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edAnswer, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvQuest, @NonNull TextView tvSetapp, @NonNull View view) {
    this.rootView = rootView;
    this.edAnswer = edAnswer;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvQuest = tvQuest;
    this.tvSetapp = tvSetapp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root; attachToRoot
    // stays false so the call returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_secret_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // break leaves the block at the first view not found, with id still holding that view's id: if
    // tvOk is absent, edAnswer and tvCancel were found, tvQuest and later are never looked up, and
    // the message names tvOk.
    missingId: {
      id = R.id.edAnswer;
      EditText edAnswer = rootView.findViewById(id);
      if (edAnswer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvQuest;
      TextView tvQuest = rootView.findViewById(id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogSecretQuestionBinding((ConstraintLayout) rootView, edAnswer, tvCancel, tvOk,
          tvQuest, tvSetapp, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
