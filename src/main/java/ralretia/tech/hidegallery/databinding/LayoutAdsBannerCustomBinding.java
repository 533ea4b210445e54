/*
 * Binds the layout_ads_banner_custom layout, whose RelativeLayout root is also exposed as rlAds,
 * together with the FrameLayout adViewGroup and the TextView tvLoading. bind finds ad_view_group,
 * takes the root as rlAds, then finds tvLoading. It throws with the resource name of whichever id
 * is absent.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class LayoutAdsBannerCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewGroup;

  /**
   * Refers to the same object as getRoot, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvLoading;

  private LayoutAdsBannerCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewGroup, @NonNull RelativeLayout rlAds,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.rlAds = rlAds;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBannerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBannerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_ads_banner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBannerCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_view_group;
      FrameLayout adViewGroup = rootView.findViewById(id);
      if (adViewGroup == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a root of another class, an absent
      // ad_view_group is still reported by name, while a present one leads to ClassCastException
      // here.
      RelativeLayout rlAds = (RelativeLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LayoutAdsBannerCustomBinding((RelativeLayout) rootView, adViewGroup, rlAds,
          tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
