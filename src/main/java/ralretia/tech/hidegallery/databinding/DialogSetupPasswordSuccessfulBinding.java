/*
 * Gives typed access to the views of the dialog_setup_password_successful layout. inflate builds
 * the tree and forwards its root to bind, which looks up ten TextViews and two plain Views in turn
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. Every field
 * is final and annotated non-null, and bind upholds this by throwing a NullPointerException, named
 * after the first absent id, rather than building a binding. getRoot returns the same root that
 * bind received.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogSetupPasswordSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPassWordRecovery;

  @NonNull
  public final TextView tvPassWordRecoveryEmail;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Parameter order must match the argument order in bind, since several of the twelve views share
   * a type and a swap would compile but bind the wrong view.
   */
  private DialogSetupPasswordSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnswer, @NonNull TextView tvEmail, @NonNull TextView tvOk,
      @NonNull TextView tvPass, @NonNull TextView tvPassWord,
      @NonNull TextView tvPassWordRecovery, @NonNull TextView tvPassWordRecoveryEmail,
      @NonNull TextView tvQuestion, @NonNull TextView tvReset, @NonNull TextView tvSetapp,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvEmail = tvEmail;
    this.tvOk = tvOk;
    this.tvPass = tvPass;
    this.tvPassWord = tvPassWord;
    this.tvPassWordRecovery = tvPassWordRecovery;
    this.tvPassWordRecoveryEmail = tvPassWordRecoveryEmail;
    this.tvQuestion = tvQuestion;
    this.tvReset = tvReset;
    this.tvSetapp = tvSetapp;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, so it is the inflated layout root and not the parent, even
    // when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static DialogSetupPasswordSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupPasswordSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView below is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_setup_password_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupPasswordSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A found view is only a local variable until the constructor call; leaving the block early
    // discards those already found, so a failed bind keeps no references.
    missingId: {
      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = rootView.findViewById(id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvPassWordRecovery;
      TextView tvPassWordRecovery = rootView.findViewById(id);
      if (tvPassWordRecovery == null) {
        break missingId;
      }

      id = R.id.tvPassWordRecoveryEmail;
      TextView tvPassWordRecoveryEmail = rootView.findViewById(id);
      if (tvPassWordRecoveryEmail == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      // The plain View entries are looked up as View, so any widget type with these ids satisfies
      // them.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogSetupPasswordSuccessfulBinding((ConstraintLayout) rootView, tvAnswer,
          tvEmail, tvOk, tvPass, tvPassWord, tvPassWordRecovery, tvPassWordRecoveryEmail,
          tvQuestion, tvReset, tvSetapp, view, view2);
    }
    // getResourceName turns the int id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
