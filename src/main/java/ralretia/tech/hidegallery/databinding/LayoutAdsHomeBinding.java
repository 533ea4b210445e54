/*
 * Holds references to the six views of the layout_ads_home layout under a ConstraintLayout root.
 * These are five TextViews (adBody, adCallToAction, adHeadline, tvAd, tvSponsored) and the
 * FrameLayout adMedia. inflate builds the tree, and bind resolves all six ids in field order,
 * returning the binding only when every one is present and throwing otherwise. getRoot gives the
 * root for placing in a container.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class LayoutAdsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Typed as FrameLayout, so the view with id ad_media must be a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvSponsored;

  private LayoutAdsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull FrameLayout adMedia,
      @NonNull TextView tvAd, @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.tvAd = tvAd;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ads_home, parent, false);
    if (attachToParent) {
      // Attaching is kept separate from inflation so that inflate still hands the item root, not
      // the parent, to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. A layout lacking both ad_headline and
    // tv_sponsored reports ad_headline, the earlier lookup.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_sponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, and the cast still requires the root
      // to be a ConstraintLayout.
      return new LayoutAdsHomeBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adMedia, tvAd, tvSponsored);
    }
    // getResourceName yields the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
