/*
 * Lets the user choose one of six security questions from a list that opens on demand and type an
 * answer of up to 30 characters. Next then saves the question, its type and the answer to PrefUtil
 * and moves on to the email step. init sets the label, counter and error, wires the clicks, builds
 * the adapter and fills the list, in that order. The fields question, typeQuestion and answer are
 * shared: the adapter callback and the text watcher write them, and the Next button reads them.
 */
package ralretia.tech.hidegallery.framework.presentation.firstlogin

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentQuestionBinding
import ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter.QuestionAdapter
import ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter.QuestionModel
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.hideKeyboard
import ralretia.tech.hidegallery.util.invisible
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView
import ralretia.tech.hidegallery.util.show

/**
 * First run, step after the PIN: the security question and its answer. The question is stored as
 * its string resource name, the first one being chosen until the user picks another.
 */
@AndroidEntryPoint
class QuestionFragment constructor(val prefUtil: PrefUtil) : Hilt_QuestionFragment(FragmentQuestionBinding::inflate) {
    /**
     * Created in initRcvQuestion and null until then, so every use goes through a safe call.
     */
    var questionAdapter: QuestionAdapter? = null
    /**
     * Saved as prefUtil.typeQuestion. It stays 0 unless a row is tapped, when the row's type
     * replaces it.
     */
    var typeQuestion = 0
    val listQuestion = mutableListOf<QuestionModel>()
    var question = "quest_1"
    /**
     * Holds the trimmed answer text, so input made only of spaces counts as empty when Next is
     * tapped.
     */
    var answer = ""

    override fun init(view: View) {
        // getIdentifier turns the stored name, such as "quest_1", into its string resource id in
        // this app's package.
        binding.tvNameQuestion.setText(resources.getIdentifier(question, "string", context?.packageName))
        // The counter is set from the field, for example "0/30" on a fresh screen. The edit box
        // itself is not refilled here.
        binding.tvCount.text = "${answer.length}/30"
        binding.tvError.invisible()

        // Order matters: initRcvQuestion creates the adapter that initListQuestion fills. If
        // swapped, the submit would run on null and do nothing.
        initOnClick()
        initRcvQuestion()
        initListQuestion()

        logEvent("FO_Quest_show")
    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
    }

    private fun initOnClick() {
        binding.viewClick.setOnClickListener { toggleListQuestion() }
        binding.imvExpand.setOnClickListener { toggleListQuestion() }

        binding.tvNameQuestion.setOnClickListener {
            binding.rcQuestion.invisible()
            binding.tvError.invisible()
        }

        binding.edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the alpha changes, 0.24 when the box is empty and 1 otherwise; the button
                // stays clickable either way.
                if (binding.edtAnswer.text.isNotEmpty()) {
                    binding.btnNext.alpha = 1f
                } else {
                    binding.btnNext.alpha = 0.24f
                }
                // Past 30 characters, neither answer nor counter is updated. The counter uses the
                // untrimmed length, so typing " a " gives a counter of 3/30 but an answer of "a".
                if (binding.edtAnswer.text.length <= 30) {
                    answer = binding.edtAnswer.text.trim().toString()
                    binding.tvCount.text = "${binding.edtAnswer.text.length}/30"
                }
                binding.tvError.invisible()
            }
        })
        // Pressing the answer box closes the question list. Returning false lets the EditText
        // still take the touch for focus and the cursor.
        binding.edtAnswer.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.rcQuestion.invisible()
            }
            false
        }

        binding.btnNext.setPreventDoubleClickScaleView {
            // Because answer is trimmed, an entry made only of spaces shows the error instead of
            // being saved.
            if (answer.isNotEmpty()) {
                logEvent("FO_Quest_Next_tap")
                logParams("FO_Quest_Param") {
                    param("Quest_name", question)
                }
                prefUtil.question = question
                prefUtil.typeQuestion = typeQuestion
                prefUtil.answer = answer
                binding.root.hideKeyboard()
                safeNav(
                    R.id.questionEmailFragment,
                    R.id.action_questionEmailFragment_to_emailFragment
                )
            } else {
                binding.tvError.setText(R.string.answer_not_empty)
                binding.tvError.show()
            }
        }
    }

    private fun toggleListQuestion() {
        // Opening the list hides the keyboard first, while closing leaves it alone. The error is
        // cleared in both cases.
        if (binding.rcQuestion.isVisible) {
            binding.rcQuestion.invisible()
        } else {
            binding.root.hideKeyboard()
            binding.rcQuestion.show()
        }
        binding.tvError.invisible()
    }

    private fun initRcvQuestion() {
        // A row tap stores its type and name, shows that question's string, closes the list and
        // rebinds every row. For example, choosing quest_3 saves "quest_3" when Next is tapped.
        questionAdapter = QuestionAdapter(prefUtil) {
            typeQuestion = it.type
            question = it.name
            binding.tvNameQuestion.setText(resources.getIdentifier(
                it.name, "string", context?.packageName
            ))
            binding.rcQuestion.invisible()
            binding.tvError.invisible()
            questionAdapter?.notifyDataSetChanged()
        }
        binding.rcQuestion.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = questionAdapter
        }
    }

    private fun initListQuestion() {
        // Clearing first means a recreated view does not append a second set of six questions.
        listQuestion.clear()
        listQuestion.add(QuestionModel(1, "quest_1", 0))
        listQuestion.add(QuestionModel(2, "quest_2", 0))
        listQuestion.add(QuestionModel(3, "quest_3", 0))
        listQuestion.add(QuestionModel(4, "quest_4", 0))
        listQuestion.add(QuestionModel(5, "quest_5", 0))
        listQuestion.add(QuestionModel(6, "quest_6", 0))

        // On a later init the same list instance is submitted again, and ListAdapter skips a list
        // identical to the current one. The explicit notifyDataSetChanged is what redraws the
        // rows.
        questionAdapter?.submitList(listQuestion)
        questionAdapter?.notifyDataSetChanged()
    }
}
