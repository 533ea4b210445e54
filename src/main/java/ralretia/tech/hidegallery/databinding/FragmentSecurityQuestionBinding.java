/*
 * Wraps the fragment_security_question layout, giving typed access to fifteen views, among them
 * two EditTexts, a RecyclerView and a nested ConstraintLayout. Both inflate overloads turn
 * R.layout.fragment_security_question into a view tree and pass its root to bind. bind resolves
 * the IDs one by one under that root and builds the object only when none is missing. The binding
 * just holds references: it sets no text, listeners or adapters, so those are the caller's job
 * after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentSecurityQuestionBinding implements ViewBinding {
  /**
   * Root of the layout as received by bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnTbBack;

  /**
   * Typed as ConstraintLayout, the same class as the root, but found by its own ID under the root.
   */
  @NonNull
  public final ConstraintLayout cvQuestion;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final EditText edtNameQuestion;

  @NonNull
  public final ImageView imvExpand;

  /**
   * Held only as a view; nothing here sets an adapter or layout manager, and a RecyclerView shows
   * no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rcQuestion;

  @NonNull
  public final RelativeLayout tbSecurityQuestion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentPass;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNameQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTbTitle;

  /**
   * Kept as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private; only bind calls it, after each of the fifteen views has been found.
   */
  private FragmentSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView btnTbBack,
      @NonNull ConstraintLayout cvQuestion, @NonNull EditText edtAnswer,
      @NonNull EditText edtNameQuestion, @NonNull ImageView imvExpand,
      @NonNull RecyclerView rcQuestion, @NonNull RelativeLayout tbSecurityQuestion,
      @NonNull TextView tvCount, @NonNull TextView tvCurrentPass, @NonNull TextView tvError,
      @NonNull TextView tvNameQuestion, @NonNull TextView tvQuestion, @NonNull TextView tvTbTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTbBack = btnTbBack;
    this.cvQuestion = cvQuestion;
    this.edtAnswer = edtAnswer;
    this.edtNameQuestion = edtNameQuestion;
    this.imvExpand = imvExpand;
    this.rcQuestion = rcQuestion;
    this.tbSecurityQuestion = tbSecurityQuestion;
    this.tvCount = tvCount;
    this.tvCurrentPass = tvCurrentPass;
    this.tvError = tvError;
    this.tvNameQuestion = tvNameQuestion;
    this.tvQuestion = tvQuestion;
    this.tvTbTitle = tvTbTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the layout root, which is what bind
    // needs; the parent, when non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_security_question, parent, false);
    // addView is called on parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks out of this block, leaving id equal to the ID that failed for the
    // error path below.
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

      id = R.id.cvQuestion;
      // The assignment casts the found view to ConstraintLayout, so a view of another class with
      // this ID throws ClassCastException rather than breaking out.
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
      // The cast requires the androidx RecyclerView class or a subclass of it.
      RecyclerView rcQuestion = rootView.findViewById(id);
      if (rcQuestion == null) {
        break missingId;
      }

      id = R.id.tbSecurityQuestion;
      RelativeLayout tbSecurityQuestion = rootView.findViewById(id);
      if (tbSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrentPass;
      TextView tvCurrentPass = rootView.findViewById(id);
      if (tvCurrentPass == null) {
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

      id = R.id.tvTbTitle;
      TextView tvTbTitle = rootView.findViewById(id);
      if (tvTbTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentSecurityQuestionBinding((ConstraintLayout) rootView, btnSave, btnTbBack,
          cvQuestion, edtAnswer, edtNameQuestion, imvExpand, rcQuestion, tbSecurityQuestion,
          tvCount, tvCurrentPass, tvError, tvNameQuestion, tvQuestion, tvTbTitle, viewClick);
    }
    // Maps the failed numeric ID back to its package:id/name form, so the message shows, for
    // example, ralretia.tech.hidegallery:id/viewClick instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
