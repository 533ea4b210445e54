/*
 * Wraps the fragment_splash layout, giving typed access to two ImageViews and one TextView beneath
 * a ConstraintLayout root. The inflate overloads inflate R.layout.fragment_splash and pass the
 * root to bind, which finds the three IDs in order and builds the object only when all three
 * exist.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLoadingAds;

  /**
   * Private; bind calls it once all three views are found.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLoading, @NonNull ImageView ivIcon, @NonNull TextView tvLoadingAds) {
    this.rootView = rootView;
    this.imvLoading = imvLoading;
    this.ivIcon = ivIcon;
    this.tvLoadingAds = tvLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // addView is called on parent, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing view breaks out of this block with id holding the ID that failed.
    missingId: {
      id = R.id.imvLoading;
      ImageView imvLoading = rootView.findViewById(id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLoadingAds;
      TextView tvLoadingAds = rootView.findViewById(id);
      if (tvLoadingAds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, imvLoading, ivIcon,
          tvLoadingAds);
    }
    // Turns the failed ID into a name such as ralretia.tech.hidegallery:id/ivIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
