/*
 * Wraps the fragment_security layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads build the view tree from R.layout.fragment_security
 * and pass its root to bind. bind looks up each of the twelve child IDs under that root and calls
 * the private constructor only after all of them are found, so every instance holds non-null
 * views. getRoot returns the same ConstraintLayout that bind received; callers hand it to whatever
 * hosts the screen.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentSecurityBinding implements ViewBinding {
  /**
   * Root of the layout exactly as passed to bind; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackSecurity;

  @NonNull
  public final RelativeLayout btnChangePass;

  @NonNull
  public final RelativeLayout btnEmail;

  @NonNull
  public final RelativeLayout btnQuestion;

  @NonNull
  public final ImageView ivChangePass;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout tbSecurity;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitleSecurity;

  /**
   * Private so that bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackSecurity, @NonNull RelativeLayout btnChangePass,
      @NonNull RelativeLayout btnEmail, @NonNull RelativeLayout btnQuestion,
      @NonNull ImageView ivChangePass, @NonNull ImageView ivEmail, @NonNull ImageView ivQuestion,
      @NonNull RelativeLayout tbSecurity, @NonNull TextView tvChangePass, @NonNull TextView tvEmail,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitleSecurity) {
    this.rootView = rootView;
    this.btnBackSecurity = btnBackSecurity;
    this.btnChangePass = btnChangePass;
    this.btnEmail = btnEmail;
    this.btnQuestion = btnQuestion;
    this.ivChangePass = ivChangePass;
    this.ivEmail = ivEmail;
    this.ivQuestion = ivQuestion;
    this.tbSecurity = tbSecurity;
    this.tvChangePass = tvChangePass;
    this.tvEmail = tvEmail;
    this.tvQuestion = tvQuestion;
    this.tvTitleSecurity = tvTitleSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    // Attaching by hand keeps root pointing at the layout root for bind; a true attachToParent
    // needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID just searched,
    // which is how the code after the block knows which one was absent.
    missingId: {
      id = R.id.btnBackSecurity;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view with this ID but of another class throws ClassCastException instead of breaking out.
      ImageView btnBackSecurity = rootView.findViewById(id);
      if (btnBackSecurity == null) {
        break missingId;
      }

      id = R.id.btnChangePass;
      RelativeLayout btnChangePass = rootView.findViewById(id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      RelativeLayout btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnQuestion;
      RelativeLayout btnQuestion = rootView.findViewById(id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.ivChangePass;
      ImageView ivChangePass = rootView.findViewById(id);
      if (ivChangePass == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tbSecurity;
      RelativeLayout tbSecurity = rootView.findViewById(id);
      if (tbSecurity == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      TextView tvChangePass = rootView.findViewById(id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitleSecurity;
      TextView tvTitleSecurity = rootView.findViewById(id);
      if (tvTitleSecurity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, btnBackSecurity, btnChangePass,
          btnEmail, btnQuestion, ivChangePass, ivEmail, ivQuestion, tbSecurity, tvChangePass,
          tvEmail, tvQuestion, tvTitleSecurity);
    }
    // getResourceName gives the full package:type/entry form, so a missing tbSecurity yields a
    // message ending in ralretia.tech.hidegallery:id/tbSecurity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
