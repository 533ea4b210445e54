/*
 * Exposes the change-password fragment layout as typed fields: three EditTexts, six TextViews, an
 * ImageView and a RelativeLayout under a ConstraintLayout root. Callers inflate through either
 * inflate overload, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves the eleven children by ID in the order the fields are declared. It calls the
 * private constructor only once all of them are found, so a returned binding never holds a null
 * field.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so callers get only TextView methods from this field.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnTbBack;

  @NonNull
  public final EditText edtConfirmNewPass;

  @NonNull
  public final EditText edtCurrentPass;

  @NonNull
  public final EditText edtNewPass;

  @NonNull
  public final RelativeLayout tbChangePass;

  @NonNull
  public final TextView tvCurrentPass;

  @NonNull
  public final TextView tvErrorCurrentPass;

  @NonNull
  public final TextView tvErrorNewPass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvTbTitle;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView btnTbBack,
      @NonNull EditText edtConfirmNewPass, @NonNull EditText edtCurrentPass,
      @NonNull EditText edtNewPass, @NonNull RelativeLayout tbChangePass,
      @NonNull TextView tvCurrentPass, @NonNull TextView tvErrorCurrentPass,
      @NonNull TextView tvErrorNewPass, @NonNull TextView tvNewPass, @NonNull TextView tvTbTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTbBack = btnTbBack;
    this.edtConfirmNewPass = edtConfirmNewPass;
    this.edtCurrentPass = edtCurrentPass;
    this.edtNewPass = edtNewPass;
    this.tbChangePass = tbChangePass;
    this.tvCurrentPass = tvCurrentPass;
    this.tvErrorCurrentPass = tvErrorCurrentPass;
    this.tvErrorNewPass = tvErrorNewPass;
    this.tvNewPass = tvNewPass;
    this.tvTbTitle = tvTbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params;
    // the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, so the returned view
    // is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. For
    // example, if edtNewPass is absent, btnSave through edtCurrentPass are found, id is
    // R.id.edtNewPass, and the lookups from tbChangePass onward are skipped.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTbBack;
      ImageView btnTbBack = rootView.findViewById(id);
      if (btnTbBack == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPass;
      EditText edtConfirmNewPass = rootView.findViewById(id);
      if (edtConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.edtCurrentPass;
      EditText edtCurrentPass = rootView.findViewById(id);
      if (edtCurrentPass == null) {
        break missingId;
      }

      id = R.id.edtNewPass;
      EditText edtNewPass = rootView.findViewById(id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.tbChangePass;
      RelativeLayout tbChangePass = rootView.findViewById(id);
      if (tbChangePass == null) {
        break missingId;
      }

      id = R.id.tvCurrentPass;
      TextView tvCurrentPass = rootView.findViewById(id);
      if (tvCurrentPass == null) {
        break missingId;
      }

      id = R.id.tvErrorCurrentPass;
      TextView tvErrorCurrentPass = rootView.findViewById(id);
      if (tvErrorCurrentPass == null) {
        break missingId;
      }

      id = R.id.tvErrorNewPass;
      TextView tvErrorNewPass = rootView.findViewById(id);
      if (tvErrorNewPass == null) {
        break missingId;
      }

      id = R.id.tvNewPass;
      TextView tvNewPass = rootView.findViewById(id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tvTbTitle;
      TextView tvTbTitle = rootView.findViewById(id);
      if (tvTbTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; any other type
      // fails here with ClassCastException after all lookups have passed.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSave, btnTbBack,
          edtConfirmNewPass, edtCurrentPass, edtNewPass, tbChangePass, tvCurrentPass,
          tvErrorCurrentPass, tvErrorNewPass, tvNewPass, tvTbTitle);
    }
    // This line is reached only by a break; getResourceName converts the failing ID to a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
