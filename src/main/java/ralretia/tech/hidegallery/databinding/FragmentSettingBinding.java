/*
 * Wraps the fragment_setting layout, the largest of these bindings, with nineteen child views held
 * in typed fields. The inflate overloads inflate R.layout.fragment_setting and send the resulting
 * root to bind. bind resolves every ID under that root in a fixed order, and the private
 * constructor runs only when all nineteen were found. Many fields come in groups that share a
 * suffix, such as btnAppLock, ivAppLock and tvAppLock, yet each is looked up independently by its
 * own ID. The binding only stores references; the caller attaches behaviour to them.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root view as received by bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAppLock;

  /**
   * Typed as ImageView, unlike the other btn fields, which are RelativeLayouts; code that changes
   * the layout type of this ID must change this field too.
   */
  @NonNull
  public final ImageView btnBackSetting;

  @NonNull
  public final RelativeLayout btnCheckVersion;

  @NonNull
  public final RelativeLayout btnFeedBack;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnSecurity;

  @NonNull
  public final ImageView ivAppLock;

  @NonNull
  public final ImageView ivCheckVersion;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivSecurity;

  /**
   * A RelativeLayout found by its own ID beneath the root ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout tbSetting;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTitleSetting;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAppLock, @NonNull ImageView btnBackSetting,
      @NonNull RelativeLayout btnCheckVersion, @NonNull RelativeLayout btnFeedBack,
      @NonNull RelativeLayout btnPolicy, @NonNull RelativeLayout btnSecurity,
      @NonNull ImageView ivAppLock, @NonNull ImageView ivCheckVersion,
      @NonNull ImageView ivFeedBack, @NonNull ImageView ivPolicy, @NonNull ImageView ivSecurity,
      @NonNull RelativeLayout tbSetting, @NonNull TextView tvAppLock,
      @NonNull TextView tvCheckVersion, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvFeedBack, @NonNull TextView tvPolicy, @NonNull TextView tvSecurity,
      @NonNull TextView tvTitleSetting) {
    this.rootView = rootView;
    this.btnAppLock = btnAppLock;
    this.btnBackSetting = btnBackSetting;
    this.btnCheckVersion = btnCheckVersion;
    this.btnFeedBack = btnFeedBack;
    this.btnPolicy = btnPolicy;
    this.btnSecurity = btnSecurity;
    this.ivAppLock = ivAppLock;
    this.ivCheckVersion = ivCheckVersion;
    this.ivFeedBack = ivFeedBack;
    this.ivPolicy = ivPolicy;
    this.ivSecurity = ivSecurity;
    this.tbSetting = tbSetting;
    this.tvAppLock = tvAppLock;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvFeedBack = tvFeedBack;
    this.tvPolicy = tvPolicy;
    this.tvSecurity = tvSecurity;
    this.tvTitleSetting = tvTitleSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // addView is called on parent here, so attachToParent set to true requires a non-null parent;
    // adding by hand keeps root pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the ID just searched.
    missingId: {
      // Lookups run in the order written below, and only the first failure is reported: if both
      // btnPolicy and tvPolicy are absent, the message names btnPolicy alone.
      id = R.id.btnAppLock;
      RelativeLayout btnAppLock = rootView.findViewById(id);
      if (btnAppLock == null) {
        break missingId;
      }

      id = R.id.btnBackSetting;
      // The assignment casts the result, so a view of another class with this ID throws
      // ClassCastException instead of breaking out.
      ImageView btnBackSetting = rootView.findViewById(id);
      if (btnBackSetting == null) {
        break missingId;
      }

      id = R.id.btnCheckVersion;
      RelativeLayout btnCheckVersion = rootView.findViewById(id);
      if (btnCheckVersion == null) {
        break missingId;
      }

      id = R.id.btnFeedBack;
      RelativeLayout btnFeedBack = rootView.findViewById(id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      RelativeLayout btnPolicy = rootView.findViewById(id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnSecurity;
      RelativeLayout btnSecurity = rootView.findViewById(id);
      if (btnSecurity == null) {
        break missingId;
      }

      id = R.id.ivAppLock;
      ImageView ivAppLock = rootView.findViewById(id);
      if (ivAppLock == null) {
        break missingId;
      }

      id = R.id.ivCheckVersion;
      ImageView ivCheckVersion = rootView.findViewById(id);
      if (ivCheckVersion == null) {
        break missingId;
      }

      id = R.id.ivFeedBack;
      ImageView ivFeedBack = rootView.findViewById(id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = rootView.findViewById(id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      ImageView ivSecurity = rootView.findViewById(id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.tbSetting;
      RelativeLayout tbSetting = rootView.findViewById(id);
      if (tbSetting == null) {
        break missingId;
      }

      id = R.id.tvAppLock;
      TextView tvAppLock = rootView.findViewById(id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tvCheckVersion;
      TextView tvCheckVersion = rootView.findViewById(id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      // Bound like the others; nothing here fills in its text, so it shows whatever the layout or
      // the caller sets.
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvTitleSetting;
      TextView tvTitleSetting = rootView.findViewById(id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for a root of another class.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnAppLock, btnBackSetting,
          btnCheckVersion, btnFeedBack, btnPolicy, btnSecurity, ivAppLock, ivCheckVersion,
          ivFeedBack, ivPolicy, ivSecurity, tbSetting, tvAppLock, tvCheckVersion, tvCurrentVersion,
          tvFeedBack, tvPolicy, tvSecurity, tvTitleSetting);
    }
    // getResourceName yields the package:id/name form, such as
    // ralretia.tech.hidegallery:id/tvTitleSetting, so the exception text points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
