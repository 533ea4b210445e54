/*
 * Lets the user choose a security question and type an answer, restoring both from PrefUtil when
 * they were saved before. init fills the answer field and its length counter, shows the saved
 * question name as a string resource, then sets up clicks, the question list and its entries
 * through the extension functions in SecurityQuestionFragmentEx. The question and answer fields
 * hold the current choice that the save button writes back to PrefUtil.
 */
package ralretia.tech.hidegallery.framework.presentation.security_question

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.hidegallery.databinding.FragmentSecurityQuestionBinding
import ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter.QuestionAdapter
import ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter.QuestionModel
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.PrefUtil

@AndroidEntryPoint
class SecurityQuestionFragment constructor(val prefUtil: PrefUtil) : Hilt_SecurityQuestionFragment(FragmentSecurityQuestionBinding::inflate){
    var questionAdapter: QuestionAdapter? = null
    var typeQuestion = 0
    val listQuestion = mutableListOf<QuestionModel>()
    var question = ""
    var answer = ""
    override fun init(view: View) {

        val answerOri = prefUtil.answer
        if (!answerOri.isNullOrEmpty()){
            answer = answerOri
            binding.edtAnswer.setText(answerOri)
            if (answerOri.isNotEmpty()){
                binding.tvCount.text = "${answerOri.length}/30"
            }else{
                binding.tvCount.text = "0/30"
            }
        }
        val questionOri = prefUtil.question
        if (!questionOri.isNullOrEmpty()){
            question = questionOri
            // The stored question is a string resource name, so it is looked up by name at runtime
            // rather than shown as text.
            binding.tvNameQuestion.setText(resources.getIdentifier(questionOri,"string",context?.packageName))
        }

        // The adapter has to exist before initListQuestion runs, because that call submits through
        // a null-safe adapter reference and would otherwise do nothing.
        initOnClick()
        initRcvQuestion()
        initListQuestion()

        logEvent( "SettingQues_show")

    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
    }


}
