/*
 * Binds the thirteen views of the fragment_question layout, among them two EditText fields and a
 * RecyclerView, to typed final fields so callers can reach them without their own lookups. Both
 * inflate overloads end in bind, which checks each ID in declaration order. bind throws a
 * NullPointerException naming the first missing ID; otherwise it passes every view to the private
 * constructor. The binding keeps no state beyond these references and sets up nothing on
 * rcQuestion.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and refer
 * to views under the root.
 */
public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * rootView is whatever view bind received. clParent is whichever view carries R.id.clParent, and
   * findViewById can also match that ID on the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout cvQuestion;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final EditText edtNameQuestion;

  @NonNull
  public final ImageView imvExpand;

  /**
   * Bound with no adapter or layout manager, so the caller must set both before the list can show
   * items.
   */
  @NonNull
  public final RecyclerView rcQuestion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNameQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClick;

  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout cvQuestion,
      @NonNull EditText edtAnswer, @NonNull EditText edtNameQuestion, @NonNull ImageView imvExpand,
      @NonNull RecyclerView rcQuestion, @NonNull TextView tvCount, @NonNull TextView tvError,
      @NonNull TextView tvNameQuestion, @NonNull TextView tvQuestion, @NonNull TextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clParent = clParent;
    this.cvQuestion = cvQuestion;
    this.edtAnswer = edtAnswer;
    this.edtNameQuestion = edtNameQuestion;
    this.imvExpand = imvExpand;
    this.rcQuestion = rcQuestion;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvNameQuestion = tvNameQuestion;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot into a container.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so bind receives the layout root rather than the parent,
   * then attaches it by hand when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still identifies the view that could
    // not be found.
    int id;
    // Every failed lookup breaks out of this block. The only normal way out is the return at its
    // end, so the code after the block runs solely for a missing view.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cvQuestion;
      ConstraintLayout cvQuestion = rootView.findViewById(id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.edtAnswer;
      EditText edtAnswer = rootView.findViewById(id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.edtNameQuestion;
      EditText edtNameQuestion = rootView.findViewById(id);
      if (edtNameQuestion == null) {
        break missingId;
      }

      id = R.id.imvExpand;
      ImageView imvExpand = rootView.findViewById(id);
      if (imvExpand == null) {
        break missingId;
      }

      id = R.id.rcQuestion;
      RecyclerView rcQuestion = rootView.findViewById(id);
      if (rcQuestion == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNameQuestion;
      TextView tvNameQuestion = rootView.findViewById(id);
      if (tvNameQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, btnNext, clParent, cvQuestion,
          edtAnswer, edtNameQuestion, imvExpand, rcQuestion, tvCount, tvError, tvNameQuestion,
          tvQuestion, tvTitle, viewClick);
    }
    // With edtAnswer absent, btnNext, clParent and cvQuestion are found, the break leaves id at
    // R.id.edtAnswer, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
