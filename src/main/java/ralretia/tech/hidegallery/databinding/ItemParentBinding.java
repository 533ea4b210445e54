/*
 * Holds the views of the item_parent layout: a LinearLayout root, the nested RecyclerView
 * rvChildren and three TextViews. Callers get a binding from inflate or, for a view that is
 * already inflated, from bind directly. bind looks up all four ids and either builds the binding
 * or throws, so the fields are never null.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class ItemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeselect;

  @NonNull
  public final TextView tvSelect;

  private ItemParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvDate, @NonNull TextView tvDeselect, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rvChildren = rvChildren;
    this.tvDate = tvDate;
    this.tvDeselect = tvDeselect;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ItemParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent id. For a layout with rvChildren and tvDate but no
    // tvDeselect, id ends as R.id.tvDeselect and the exception names it, even if tvSelect is also
    // absent.
    missingId: {
      id = R.id.rvChildren;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeselect;
      TextView tvDeselect = rootView.findViewById(id);
      if (tvDeselect == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast makes bind require a LinearLayout root; any other class fails with
      // ClassCastException.
      return new ItemParentBinding((LinearLayout) rootView, rvChildren, tvDate, tvDeselect,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
