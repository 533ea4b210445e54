/*
 * Wires the security question screen: one shared toggle opens and closes the question dropdown, a
 * text watcher keeps the answer and its counter in step, and the adapter callback stores the
 * picked question. Save writes question and answer to PrefUtil and pops back only once an answer
 * exists. Every interaction also hides the error label.
 */
package ralretia.tech.hidegallery.framework.presentation.security_question

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter.QuestionAdapter
import ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter.QuestionModel
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.hideKeyboard
import ralretia.tech.hidegallery.util.invisible
import ralretia.tech.hidegallery.util.setPreventDoubleClickScaleView
import ralretia.tech.hidegallery.util.show

fun SecurityQuestionFragment.initOnClick() {

    binding.btnTbBack.setPreventDoubleClickScaleView{
        logEvent("SettingQues_back_tap")

        findNavController().popBackStack()
    }

    // The click area and the expand icon share the same toggle, and the keyboard is hidden before
    // the list opens so it does not cover it.
    binding.viewClick.setOnClickListener {
        if(binding.rcQuestion.isVisible){
            binding.rcQuestion.invisible()
        }else{
            view?.hideKeyboard()
            binding.rcQuestion.show()
        }
        binding.tvError.invisible()
    }

    binding.imvExpand.setOnClickListener {
        if(binding.rcQuestion.isVisible){
            binding.rcQuestion.invisible()
        }else{
            view?.hideKeyboard()
            binding.rcQuestion.show()
        }
        binding.tvError.invisible()
    }

    binding.tvNameQuestion.setOnClickListener {
      binding.rcQuestion.invisible()
        binding.tvError.invisible()
    }

    binding.edtAnswer.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {        }

        // Input up to 30 characters updates answer with spaces trimmed while the counter counts
        // untrimmed characters, so "  ab " stores "ab" but shows 5/30. Longer text leaves answer
        // and the counter at their last values.
        override fun afterTextChanged(s: Editable?) {
            if(binding.edtAnswer.text.isNotEmpty()){
                binding.btnSave.alpha = 1f
            }else{
                // A dimmed save button matches the save handler, which does nothing while answer
                // is empty.
                binding.btnSave.alpha = 0.24f
            }
            if (binding.edtAnswer.text.length <= 30  ){
                answer = binding.edtAnswer.text.trim().toString()
                binding.tvCount.text = "${binding.edtAnswer.text.length}/30"
            }
            binding.tvError.invisible()
        }

    })
    binding.edtAnswer.setOnTouchListener { _, event ->
        if(event?.action == MotionEvent.ACTION_DOWN) {
           binding.rcQuestion.invisible()
        }
        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        false
    }

    binding.btnSave.setOnClickListener {

        // Only the answer is checked here, so whatever question holds, even an empty one, is saved
        // along with it.
        if(answer.isNotEmpty()){
            logEvent("SettingQues_save_tap")
            logParams("SettingQues_Param"){
                param("Quest_name", question)
            }
            prefUtil.question = question
            prefUtil.answer = answer
            DialogUtils.isChangeQuestionSuccess = true
            findNavController().popBackStack()
        }
    }

}

fun SecurityQuestionFragment.initRcvQuestion() {
    // Type 1 is the custom-question entry: it clears edtNameQuestion for typing and hides the
    // fixed label. Any other type shows its resource-named text in the label.
    questionAdapter = QuestionAdapter(prefUtil){
        typeQuestion = it.type
        question = it.name
        when (it.type) {
            1 -> {
                binding.edtNameQuestion.setText("")
                binding.edtNameQuestion.setHint(resources.getIdentifier(
                    "enter_your_own_question", "string", context?.packageName
                ))
                showViewSelect(true)

            }
            else -> {
                binding.tvNameQuestion.setText(resources.getIdentifier(
                    it.name, "string", context?.packageName
                ))
                showViewSelect(false)
            }
        }
        binding.rcQuestion.invisible()
        binding.tvError.invisible()
        // A full refresh is requested after each pick so every row in the list is redrawn.
        questionAdapter?.notifyDataSetChanged()
    }
    binding.rcQuestion.apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = questionAdapter
    }

}

fun SecurityQuestionFragment.initListQuestion() {
   // Clearing first keeps the six entries from being added twice if init runs again on the same
   // fragment.
   listQuestion.clear()
    listQuestion.add(QuestionModel(1,"quest_1",0))
    listQuestion.add(QuestionModel(2,"quest_2",0))
    listQuestion.add(QuestionModel(3,"quest_3",0))
    listQuestion.add(QuestionModel(4,"quest_4",0))
    listQuestion.add(QuestionModel(5,"quest_5",0))
    listQuestion.add(QuestionModel(6,"quest_6",0))

    questionAdapter?.submitList(listQuestion)
    questionAdapter?.notifyDataSetChanged()
}

/**
 * Hides or shows the fixed question label together with the click area over it.
 */
fun SecurityQuestionFragment.showViewSelect(isCustomQuestion: Boolean) {
    binding.run {
        if (isCustomQuestion){
            viewClick.invisible()
            tvNameQuestion.invisible()
        }else {
            tvNameQuestion.show()
            viewClick.show()
        }
    }

}
