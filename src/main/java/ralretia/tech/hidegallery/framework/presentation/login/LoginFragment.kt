/*
 * Runs a calculator screen that also serves as the numeric passcode gate. Digit, operator and
 * delete keys edit an expression in the tvCalculation view, and every key handled by onClick
 * recomputes a live result through FunctionSolver. The equals key does not evaluate anything.
 * Instead, equal() checks the typed text as a four-digit passcode, and what happens next depends
 * on typeLogin, which initData reads from the arguments. In first-login mode, configPassword asks
 * for the code twice, then stores it in PrefUtil and navigates to the question/email screen; in
 * login and splash modes a matching code pops back or navigates on. The handlers share mutable
 * fields such as dotUsed, lastExpression, equalClicked and confirmPassword, and init must bind the
 * views before it registers listeners.
 */
package ralretia.tech.hidegallery.framework.presentation.login

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.system.exitProcess
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.FragmentLoginBinding
import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi
import ralretia.tech.hidegallery.framework.presentation.common.BaseFragment
import ralretia.tech.hidegallery.framework.presentation.login.customview.autoTextSize.AutofitTextView
import ralretia.tech.hidegallery.util.Constants
import ralretia.tech.hidegallery.util.DialogUtils
import ralretia.tech.hidegallery.util.FunctionSolver
import ralretia.tech.hidegallery.util.MyFormatter
import ralretia.tech.hidegallery.util.PrefUtil
import ralretia.tech.hidegallery.util.show

/**
 * Fragment that acts as its own click and touch listener for the keypad buttons, so one onClick
 * handles every key except equals.
 */
@AndroidEntryPoint
class LoginFragment(private val prefUtil: PrefUtil) :
    Hilt_LoginFragment(FragmentLoginBinding::inflate), View.OnClickListener,
    View.OnTouchListener {

    /**
     * Mode values stored in the arguments under KEY_TYPE_LOGIN; initData falls back to
     * TYPE_FIRST_LOGIN when arguments exist but lack the key.
     */
    companion object {
        val TYPE_LOGIN = 0
        val TYPE_FIRST_LOGIN = 1
        val TYPE_RECOVERY = 2
        val TYPE_SPLASH = 3
        val KEY_TYPE_LOGIN = "key_type_login"
    }

    /**
     * Injected API client, used only by showRecoveryEmail to send the stored password to the
     * stored email.
     */
    @Inject
    lateinit var mailApi: MailApi
    lateinit var buttonNumber0: View
    lateinit var buttonNumber1: View
    lateinit var buttonNumber2: View
    lateinit var buttonNumber3: View
    lateinit var buttonNumber4: View
    lateinit var buttonNumber5: View
    lateinit var buttonNumber6: View
    lateinit var buttonNumber7: View
    lateinit var buttonNumber8: View
    lateinit var buttonNumber9: View
    lateinit var buttonClear: View
    lateinit var buttonParentheses: View
    lateinit var buttonPercent: View
    lateinit var buttonDivision: View
    lateinit var buttonMultiplication: View
    lateinit var buttonSubtraction: View
    lateinit var buttonAddition: View
    lateinit var buttonEqual: View
    lateinit var buttonDot: View
    /**
     * Looked up by the same id as binding.tvCalculation, which equal() and configPassword read and
     * clear directly.
     */
    lateinit var textViewInputNumbers: AutofitTextView
    /**
     * Recomputed from the current text by addDot and addNumber before each use, so its value
     * between calls is not relied on.
     */
    private var dotUsed = false
    /**
     * Character classes returned by defineLastCharacter; any character outside these classes maps
     * to -1.
     */
    private val IS_NUMBER = 0
    private var valueDouble = 0.0
    private var openParenthesis = 0
    /**
     * Set by addNumber's backward walk and reset to 0 by addDot and addOperand whenever they
     * change the text.
     */
    private var numberLength = 0
    /**
     * Trailing operator and operand captured by saveLastExpression, e.g. "+3" for "2+3"; calculate
     * appends it when equalClicked is true.
     */
    private var lastExpression = ""
    private var equalClicked = false
    private var anim: YoYo.YoYoString? = null
    private val IS_OPERAND = 1
    private val IS_OPEN_PARENTHESIS = 2
    private val IS_CLOSE_PARENTHESIS = 3
    private val IS_DOT = 4
    /**
     * Character at which addNumber's backward scan stopped, checked against "x" for the shorter
     * length limit.
     */
    private var precedingOperator: String = ""
    /**
     * Empty until the first four-digit entry is accepted in the confirm dialog; afterwards it
     * holds that entry for the second-pass comparison.
     */
    private var confirmPassword = ""
    /**
     * Default used only when the fragment has no arguments; initData may overwrite it.
     */
    private var typeLogin: Int = TYPE_SPLASH
    /**
     * True for two seconds after the first back press; see exitApp.
     */
    private var doubleBackToExitPressedOnce = false
    private fun initNavigation(v: View) {
        val navController = Navigation.findNavController(v)
        setNavController(navController)
    }

    /**
     * Parentheses and percent are plain Views created from the context and never added to the
     * layout, so they receive no user clicks, but the lateinit fields are still set before
     * setOnClickListeners uses them.
     */
    private fun initializeViewVariables(v: View) {
        buttonNumber0 = v.findViewById(R.id.btn0)
        buttonNumber1 = v.findViewById(R.id.btn1)
        buttonNumber2 = v.findViewById(R.id.btn2)
        buttonNumber3 = v.findViewById(R.id.btn3)
        buttonNumber4 = v.findViewById(R.id.btn4)
        buttonNumber5 = v.findViewById(R.id.btn5)
        buttonNumber6 = v.findViewById(R.id.btn6)
        buttonNumber7 = v.findViewById(R.id.btn7)
        buttonNumber8 = v.findViewById(R.id.btn8)
        buttonNumber9 = v.findViewById(R.id.btn9)
        buttonClear = v.findViewById(R.id.btnDel)
        buttonParentheses = View(context)
        buttonPercent = View(context)
        buttonDivision = v.findViewById(R.id.btnDivide)
        buttonMultiplication = v.findViewById(R.id.btnMultiply)
        buttonSubtraction = v.findViewById(R.id.btnMinus)
        buttonAddition = v.findViewById(R.id.btnPlus)
        buttonEqual = v.findViewById(R.id.btnEqual)
        buttonDot = v.findViewById(R.id.btnDot)
        textViewInputNumbers = v.findViewById(R.id.tvCalculation)
    }

    /**
     * Resets shared flags in Constants while this screen is visible; onStop sets showDialog back
     * to true.
     */
    override fun onResume() {
        super.onResume()
        Constants.checkInter = false
        Constants.showDialog = false
    }

    override fun onStop() {
        super.onStop()
        Constants.showDialog = true
    }

    /**
     * Equals is not registered here; setOnTouchListener gives it its own lambda that calls
     * equal().
     */
    private fun setOnClickListeners() {
        buttonNumber0.setOnClickListener(this)
        buttonNumber1.setOnClickListener(this)
        buttonNumber2.setOnClickListener(this)
        buttonNumber3.setOnClickListener(this)
        buttonNumber4.setOnClickListener(this)
        buttonNumber5.setOnClickListener(this)
        buttonNumber6.setOnClickListener(this)
        buttonNumber7.setOnClickListener(this)
        buttonNumber8.setOnClickListener(this)
        buttonNumber9.setOnClickListener(this)
        buttonClear.setOnClickListener(this)
        buttonParentheses.setOnClickListener(this)
        buttonPercent.setOnClickListener(this)
        buttonDivision.setOnClickListener(this)
        buttonMultiplication.setOnClickListener(this)
        buttonSubtraction.setOnClickListener(this)
        buttonAddition.setOnClickListener(this)
        buttonDot.setOnClickListener(this)
    }

    private fun setOnTouchListener() {
        buttonNumber0.setOnTouchListener(this)
        buttonNumber1.setOnTouchListener(this)
        buttonNumber2.setOnTouchListener(this)
        buttonNumber3.setOnTouchListener(this)
        buttonNumber4.setOnTouchListener(this)
        buttonNumber5.setOnTouchListener(this)
        buttonNumber6.setOnTouchListener(this)
        buttonNumber7.setOnTouchListener(this)
        buttonNumber8.setOnTouchListener(this)
        buttonNumber9.setOnTouchListener(this)
        buttonClear.setOnTouchListener(this)
        buttonParentheses.setOnTouchListener(this)
        buttonPercent.setOnTouchListener(this)
        buttonDivision.setOnTouchListener(this)
        buttonMultiplication.setOnTouchListener(this)
        buttonSubtraction.setOnTouchListener(this)
        buttonAddition.setOnTouchListener(this)
        buttonDot.setOnTouchListener(this)
        // A long press on delete clears both the input and the result and resets the parenthesis,
        // dot and equals state in one step.
        buttonClear.setOnLongClickListener() {
            textViewInputNumbers.text = ""
            binding.tvResult.text = "0"
            openParenthesis = 0
            dotUsed = false
            equalClicked = false
            return@setOnLongClickListener true
        }
        buttonEqual.setOnClickListener() {
            equal()
        }
    }

    /**
     * Each branch records whether the key changed the text and clears equalClicked only in that
     * case; every branch except equals falls through to showLiveResult.
     */
    override fun onClick(v: View) {
        val id = v.id
        var inputChanged = false
        when (id) {
            R.id.btnDel -> {
                // Delete button
                var str = textViewInputNumbers.text.toString()

                // If length > 0, remove last character
                if (str.isNotEmpty()) str = str.substring(0, str.length - 1)

                // If it has '.' as last character, remove it.
                if (str.isNotEmpty() && str[str.length - 1] == '.') str = str.substring(0, str.length - 1)
                // Example: "3+4" becomes "3+"; if the shortened text would end with '.', that
                // character is removed too.
                textViewInputNumbers.text = str
                inputChanged = true
                equalClicked = false
            }

            R.id.btnDot -> {
                inputChanged = addDot()
                if (inputChanged) equalClicked = false
            }

            R.id.btn1 -> {
                inputChanged = addNumber("1")
                if (inputChanged) equalClicked = false
            }

            R.id.btn2 -> {
                inputChanged = addNumber("2")
                if (inputChanged) equalClicked = false
            }

            R.id.btn3 -> {
                inputChanged = addNumber("3")
                if (inputChanged) equalClicked = false
            }

            R.id.btn4 -> {
                inputChanged = addNumber("4")
                if (inputChanged) equalClicked = false
            }

            R.id.btn5 -> {
                inputChanged = addNumber("5")
                if (inputChanged) equalClicked = false
            }

            R.id.btn6 -> {
                inputChanged = addNumber("6")
                if (inputChanged) equalClicked = false
            }

            R.id.btn7 -> {
                inputChanged = addNumber("7")
                if (inputChanged) equalClicked = false
            }

            R.id.btn8 -> {
                inputChanged = addNumber("8")
                if (inputChanged) equalClicked = false
            }

            R.id.btn9 -> {
                inputChanged = addNumber("9")
                if (inputChanged) equalClicked = false
            }

            R.id.btn0 -> {
                inputChanged = addNumber("0")
                if (inputChanged) equalClicked = false
            }

            R.id.btnPlus -> {
                inputChanged = addOperand("+")
                if (inputChanged) equalClicked = false
            }

            R.id.btnMinus -> {
                inputChanged = addOperand("-")
                if (inputChanged) equalClicked = false
            }

            R.id.btnMultiply -> {
                inputChanged = addOperand("x")
                if (inputChanged) equalClicked = false
            }

            R.id.btnDivide -> {
                inputChanged = addOperand("÷")
                if (inputChanged) equalClicked = false
            }

            // Returns before the live result is recomputed, so this branch leaves the result line
            // as it is.
            R.id.btnEqual -> return
            else -> {}
        }
        Log.d("clickzz", "onClick: ")
        // Runs even when the key was rejected, so the result line is always rebuilt from the
        // current text.
        showLiveResult()
    }

    private fun showLiveResult() {
        binding.tvResult.text = ""
        // The live result after a key is no press of "=", so the last operation is not repeated
        equalClicked = false
        // The input uses ',' as the decimal mark, so it is converted to '.' before solving.
        var strComputation: String = textViewInputNumbers.text.toString().replace(",", ".")
        // Outside first-login mode an empty input becomes "0". In first-login mode the empty
        // string reaches calculate, where saveLastExpression throws on the empty index; the throw
        // is caught silently and the result stays "".
        if (typeLogin != TYPE_FIRST_LOGIN && strComputation == "") {
            strComputation = "0"
        }
        calculate(strComputation, false)
        changeStatusEqualsBtn(strComputation)
    }

    /**
     * Only acts in first-login mode. Once a four-character confirmPassword exists, the input turns
     * the normal colour while it is a prefix of it and the error colour otherwise; with
     * confirmPassword "1234", "12" stays normal and "13" turns red. Equals is highlighted only at
     * four characters when there is no confirmPassword yet or the text matches it.
     */
    private fun changeStatusEqualsBtn(text: String) {
        if (typeLogin == TYPE_FIRST_LOGIN) {
            if (confirmPassword.length == 4) {
                setStatusViewValue(confirmPassword.startsWith(text))

                Log.d("zzzzz", "changeStatusEqualsBtn: ${text.length}")
                // An empty input still counts as a prefix, so the "confirm again" hint reappears
                // whenever the field is cleared.
                if (text.length > 0) {
                    setTextConfigAgain(false)
                } else {
                    setTextConfigAgain(true)
                }
            }
            if (text.length == 4) {
                if (confirmPassword.isNotEmpty() && confirmPassword != text) {
                    setStatusViewEqual(false)
                } else {
                    setStatusViewEqual(true)
                }
            } else {
                setStatusViewEqual(false)
            }
        }
    }

    private fun setTextConfigAgain(isConfirm: Boolean) {
        if (isConfirm) {
            binding.tvSuggestions.text = getString(R.string.confirm_pasword_again)
        } else {
            binding.tvSuggestions.text = ""
        }
    }

    private fun setStatusViewValue(isConfirm: Boolean) {
        context?.let {
            if (isConfirm) {
                binding.tvCalculation.setTextColor (
                    ContextCompat.getColor(it, R.color.color_text_blur)
                )
            } else {
                binding.tvCalculation.setTextColor(
                    ContextCompat.getColor(it, R.color.text_error)
                )
            }
        }
    }

    /**
     * True starts an endlessly repeating bounce (repeat -1) on frameEqual and keeps the handle in
     * anim; false clears the highlight and stops whatever anim currently holds.
     */
    private fun setStatusViewEqual(isAnim: Boolean) {
        if (isAnim) {
            context?.let {
                binding.viewEqual.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.color_equals)
                )
                binding.btnEqual.setTextColor(
                    ContextCompat.getColor(it, R.color.color_text_blur)
                )
                anim = YoYo.with(Techniques.Bounce)
                    .duration(700)
                    .repeat(-1)
                    .playOn(binding.frameEqual)
            }
        } else {
            binding.viewEqual.setBackgroundColor(Color.TRANSPARENT)
            binding.btnEqual.setTextColor(Color.WHITE)
            anim?.stop()
        }
    }

    /**
     * Returning false does not consume the event, so the view's normal click handling and onClick
     * still run.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_UP -> {
            }
        }
        return false
    }

    // Number Dot
    private fun addDot(): Boolean {
        // Append "," if possible.

        // Initialise dotUsed from the last number of the current text
        dotUsed = textViewInputNumbers.text.toString().split('+', '-', 'x', '÷', '%').last().indexOf(',') != -1
        // Example: "12,5+3" splits to the last segment "3", which has no comma, so "12,5+3,"
        // results. An empty field becomes "0,", "5+" becomes "5+0,", and text ending in ')' is
        // left unchanged.
        var isChange = false
        if (textViewInputNumbers.text.length == 0) {

            // Append "0,"
            textViewInputNumbers.text = "0,"
            // Say that dot already been used
            isChange = true
            dotUsed = true
        } else if (!dotUsed) {

            // If last character is operand, no issue, just append.
            if (defineLastCharacter(textViewInputNumbers.text[textViewInputNumbers.text.length - 1].toString()) == IS_OPERAND) {

                // And append "0,"
                textViewInputNumbers.text = textViewInputNumbers.text.toString() + "0,"
                // Say that dot already been used
                isChange = true
                dotUsed = true
            } else if (defineLastCharacter(textViewInputNumbers.text[textViewInputNumbers.text.length - 1].toString()) == IS_NUMBER) {

                // There's a number, append ","
                textViewInputNumbers.text = textViewInputNumbers.text.toString() + ","
                // Say that dot already been used
                isChange = true
                dotUsed = true
            }
        }
        // Any accepted dot starts counting a new digit run, so the length limit in addNumber
        // restarts.
        if (isChange) {
            numberLength = 0
        }
        return isChange
    }

    // Operand
    private fun addOperand(operand: String): Boolean {
        // Add operand check.
        // If length == 0, # invalid

        var isChange = false
        // An operator cannot start the expression, so a leading "-" is rejected with a toast.
        if (textViewInputNumbers.text.length > 0) {
            val lastCharacter =
                textViewInputNumbers.text[textViewInputNumbers.text.length - 1].toString()
            // A second operator in a row is rejected rather than replacing the first one; "5+"
            // followed by "-" stays "5+".
            if (lastCharacter == "x" || lastCharacter == "+" || lastCharacter == "-" || lastCharacter == "*" || lastCharacter == "÷" || lastCharacter == "%") {
                Toast.makeText(context, "Wrong format", Toast.LENGTH_LONG).show()
            } else {
                // If percent wanted to be added
                if (operand == "%") {
                    // "%" is accepted only directly after a digit, e.g. "50" becomes "50%".
                    if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                        // Changing text
                        textViewInputNumbers.text = textViewInputNumbers.text.toString() + operand
                        isChange = true
                        dotUsed = false
                        equalClicked = false
                        lastExpression = ""
                    }
                } else {
                    // Any other operand is appended
                    if (operand != "%") {

                        // Change text
                        textViewInputNumbers.text = textViewInputNumbers.text.toString() + operand
                        isChange = true
                        dotUsed = false
                        equalClicked = false
                        lastExpression = ""
                    }
                }
            }
        } else {
            Toast.makeText(context, "Wrong Format. Operand Without any numbers?", Toast.LENGTH_LONG)
                .show()
        }
        // Every accepted operator resets numberLength, so the next digits are measured from zero.
        if (isChange) {
            numberLength = 0
        }
        return isChange
    }

    private fun addNumber(number: String): Boolean {
        var isChange = false
        val str =
            textViewInputNumbers.text.toString() // Stores the current text

        // The walk below runs only when the text has at least two characters; for a single
        // character numberLength stays 0.
        var i = str.length - 1
        numberLength = 0 // Stores how long the number it is
        precedingOperator = ""
        // Counts characters back from the end until the first non-digit, including that character.
        // "12x345" counts 5, 4, 3 and then x, so numberLength is 4 and precedingOperator is "x". A
        // ',' also stops the walk, so only the digits after the decimal mark are measured.
        if (i > 0) {
            while (i >= 0) {
                numberLength++
                if (defineLastCharacter(str[i].toString()) != IS_NUMBER) {
                    precedingOperator = str[i].toString()
                    break
                }
                precedingOperator = str[i].toString()
                i--
            }
        }


        // Initialise dotUsed (to know whether the last number already has a comma)
        dotUsed = textViewInputNumbers.text.toString().split('+', '-', 'x', '÷', '%').last().indexOf(',') != -1
        // The limit is more than 15 counted characters in general and more than 10 after "x"; a
        // rejected digit only shows a toast.
        if (numberLength > 15 || precedingOperator == "x" && numberLength > 10) {
            // Input size cannot be more than 15
            // Input size for multiplication operator cannot be more than 10
            Toast.makeText(context, "maximum length", Toast.LENGTH_LONG).show()
        } else {
            if (textViewInputNumbers.text.length > 0) {
                val last_char =
                    textViewInputNumbers.text[textViewInputNumbers.text.length - 1].toString()
                val x = defineLastCharacter(last_char)
                // A lone "0" keeps its zero, so "0" then 5 gives "05".
                if (textViewInputNumbers.text.length == 1 && x == IS_NUMBER && last_char == "0") {
                    isChange = true
                    textViewInputNumbers.text =
                        textViewInputNumbers.text.toString() + number
                }
                // Can be added without operand
                else if (x == IS_OPEN_PARENTHESIS) {
                    isChange = true
                    textViewInputNumbers.text =
                        textViewInputNumbers.text.toString() + number
                }
                // Implicit multiplication after a closing parenthesis
                else if (x == IS_CLOSE_PARENTHESIS) {
                    isChange = true
                    textViewInputNumbers.text =
                        textViewInputNumbers.text.toString() + "x" + number
                } else if (last_char == "%") {
                    isChange = true
                    textViewInputNumbers.text =
                        textViewInputNumbers.text.toString() + "x" + number
                } else if (x == IS_NUMBER || x == IS_OPERAND || x == IS_DOT) {
                    isChange = true
                    textViewInputNumbers.text =
                        textViewInputNumbers.text.toString() + number
                }
            } else {
                isChange = true
                textViewInputNumbers.text =
                    textViewInputNumbers.text.toString() + number
            }
        }
        return isChange
    }

    /**
     * Solves the expression, rounds it and writes the display text into tvResult. Parse or solver
     * errors end the call early and show a toast only when isToast is true; showLiveResult passes
     * false.
     */
    private fun calculate(input: String, isToast: Boolean = true) {
        // Call FunctionSolver to solve anything
        var result = "0"
        try {
            var expression = input
            // With equalClicked set, the saved tail is appended to repeat the last operation
            // ("2+3" with "+3" gives "2+3+3"); otherwise the tail of this input is saved for
            // later.
            if (equalClicked) expression += lastExpression
            else saveLastExpression(input)
            // Converts to solver syntax: "50%x2" becomes "50/100*2", and any non-ASCII character
            // such as '÷' becomes "/".
            expression = expression.replace("%".toRegex(), "/100").replace("x".toRegex(), "*")
            val solved = FunctionSolver.solveNumericExpression(
                expression.replace(
                    "[^\\x00-\\x7F]".toRegex(),
                    "/"
                )
            ).toString()
            // Rounds to 8 decimal places, half up; "0.3333333333" becomes "0.33333333".
            val bd = BigDecimal(solved)
            val res = bd.setScale(8, RoundingMode.HALF_UP)
            result = res.toPlainString()
            equalClicked = true
        } catch (e: ArithmeticException) {
            // The solver throws on a division by zero
            result = "Infinity"
        } catch (e: Exception) {
            // Stop the function instead of crashing it
            if (isToast) {
                Toast.makeText(context, "Wrong Format", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // On division by zero the raw input is shown in place of a number.
        if ((result == "Infinity")) {
            // If user try to divide by zero
            Toast.makeText(context, "Division by zero is not allowed", Toast.LENGTH_SHORT).show()
            binding.tvResult.setText(input)
        } else {
            // After setScale(8) a successful result always has a '.', and the regex strips
            // trailing zeros and a bare dot: "12.50000000" becomes "12.5" and "3.00000000" becomes
            // "3".
            if (result.contains(".")) {
                val testResult = result.replace("\\.?0*$".toRegex(), "")
                Log.d("testResult", testResult)
                valueDouble = testResult.toDouble()
                binding.tvResult.text = MyFormatter.doubleToString(valueDouble, 12)
            }
        }
        // While a passcode is being set, an all-digit input is shown as typed, so "0012" stays
        // "0012" and not "12".
        if (typeLogin == TYPE_FIRST_LOGIN) {
            Log.d("zzzz", "calculate: ${binding.tvResult.text}")
            if (validValueNumber(input)) {
                Log.d("zzzz", "calculate: 2222")
                binding.tvResult.text = input
            }
        }
    }

    /**
     * Expects a non-empty input; an empty one throws on the first index, which calculate catches.
     * A one-character input, or one ending in an operator or ',', leaves lastExpression unchanged.
     */
    private fun saveLastExpression(input: String) {
        var str = input[input.length - 1].toString()
        if (input.length > 1) {
            // Walks back to the matching '(' and then keeps the operator before it: "2x(3+4)"
            // gives "x(3+4)". If a character other than an operator follows the closed group, the
            // tail is cleared and the walk continues.
            if (str == ")") {
                var open = 1
                lastExpression = ")"
                var i = input.length - 2
                while (i >= 0) {
                    if (open > 0) {
                        val sChar = input[i].toString()
                        if (sChar == ")") open++ else if (sChar == "(") open--
                        str = sChar
                        lastExpression = str + lastExpression
                    } else if (defineLastCharacter(input[i].toString()) == IS_OPERAND) {
                        lastExpression = input[i].toString() + lastExpression
                        break
                    } else {
                        lastExpression = ""
                    }
                    i--
                }
            } else if (defineLastCharacter(str) == IS_NUMBER) {
                lastExpression = str
                var i = input.length - 2
                while (i >= 0) {
                    val ch = input[i].toString()
                    if (defineLastCharacter(ch) == IS_NUMBER || defineLastCharacter(ch) == IS_DOT) lastExpression =
                        ch + lastExpression else if (defineLastCharacter(ch) == IS_OPERAND) {
                        lastExpression = ch + lastExpression
                        break
                    }
                    if (i == 0) lastExpression = ""
                    i--
                }
            }
        }
    }

    /**
     * Classifies one character. parseInt succeeds only for a digit here, while "-" alone fails to
     * parse and so falls through to the operator check.
     */
    private fun defineLastCharacter(lastCharacter: String): Int {
        var x: Int
        try {
            x = Integer.parseInt(lastCharacter)
            x = IS_NUMBER
        } catch (e: NumberFormatException) {
            if (lastCharacter == "+" || lastCharacter == "-" || lastCharacter == "x" || lastCharacter == "÷" || lastCharacter == "%") {
                x = IS_OPERAND
            } else if (lastCharacter == "(") {
                x = IS_OPEN_PARENTHESIS
            } else if (lastCharacter == ")") {
                x = IS_CLOSE_PARENTHESIS
            } else {
                x = if (lastCharacter == ",") {
                    IS_DOT
                } else -1
            }
        }
        return x
    }

    /**
     * initData runs first so typeLogin is final before initTutorial and the mode checks below.
     * View binding must run before the listener methods, which would otherwise touch uninitialised
     * lateinit fields.
     */
    override fun init(view: View) {
        initData()
        initNavigation(view)
        initializeViewVariables(view)
        setOnClickListeners()
        setOnTouchListener()
        initTutorial()
        setBackPressed()
        // Outside first-login mode a banner is loaded and a screen event is logged; during setup
        // the ad container is removed.
        if (typeLogin != TYPE_FIRST_LOGIN) {
            logEvent("Calculator_show")
            loadBanner()
            logEventScreen("Calculator_view")
        } else {
            binding.flAds.visibility = View.GONE
            logEvent("FO_Calculator_show")
        }
    }

    private fun loadBanner() {
        showAdsBanner(
            "ADMOB_Calculatorlogin_Banner_Adaptive",
            binding.rlAds.adViewGroup,
            binding.flAds
        )
    }

    /**
     * Hides the banner container on "showOpenApp" and shows it again 1.2 s after "offOpenApp".
     * Exceptions, including those from the delayed binding access, are ignored.
     */
    override fun onMessageEvent(event: String) {
        try {
            if (event == "showOpenApp") {
                binding.flAds.visibility = View.INVISIBLE
            }
            if (event == "offOpenApp") {
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.flAds.show()
                    } catch (e: Exception) {
                    }
                }, 1200)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle and replaces normal back navigation with
     * the double-press exit.
     */
    private fun setBackPressed() {
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            exitApp()
        }
    }

    private fun initTutorial() {
        binding.btnQuestion.setOnClickListener() {
            logEvent("FO_Cal_TutButton_tap")
            showDialogTutorial()
        }
        // The hint, confirm label and help button appear only in first-login mode, where an
        // already accepted first entry is shown again.
        if (typeLogin != TYPE_FIRST_LOGIN) {
            binding.tvConfirm.visibility = View.GONE
            binding.btnQuestion.visibility = View.GONE
            binding.tvSuggestions.visibility = View.GONE
        } else {
            if (confirmPassword.isNotEmpty()) {
                binding.tvSuggestions.text = getString(R.string.confirm_pasword_again)
                binding.tvConfirm.text = confirmPassword
            }
        }
    }

    private fun showDialogTutorial() {
        logEvent("FO_Tut_show")
        // Resource URI built from the package name and the raw resource id of the tutorial video.
        val uri = "android.resource://" + context?.packageName + "/" + R.raw.tutorial_login
        context?.let {
            DialogUtils.showDialogVideoTutorial(
                it,
                uri,
                viewLifecycleOwner.lifecycle
            ) {
                logEvent("FO_Tut_OK_Tap")
            }
        }
    }

    /**
     * Arguments without the key give TYPE_FIRST_LOGIN, while no arguments at all keep TYPE_SPLASH.
     * The firstLogin preference overrides both and also opens the tutorial.
     */
    private fun initData() {
        arguments?.let {
            typeLogin = it.getInt(KEY_TYPE_LOGIN, TYPE_FIRST_LOGIN)
        }
        if (prefUtil.firstLogin) {
            typeLogin = TYPE_FIRST_LOGIN
            showDialogTutorial()
        }
    }

    /**
     * Treats the typed text as a passcode and does not evaluate it. Only an exact four-digit entry
     * proceeds. First-login mode passes it to configPassword, while login and splash modes act
     * only when it equals the stored password. TYPE_RECOVERY has no branch here.
     */
    private fun equal() {
        val password = binding.tvCalculation.text.toString()
        // This exact entry opens the forgot-password flow in every mode except first login. It
        // then also reaches validPassword, which rejects it for length.
        if (password == "11223344" && typeLogin != TYPE_FIRST_LOGIN) {
            logEvent("Calculator_11223344_check")
            showForgetPassword()
        }

        if (validPassword(password)) {
            if (typeLogin == TYPE_FIRST_LOGIN) {
                logParams("FO_Pass_param") {
                    param("status", "entered")
                }
                configPassword()
            }
            if (typeLogin == TYPE_LOGIN && password == prefUtil.password) {
                findNavController().popBackStack()
            }
            if (typeLogin == TYPE_SPLASH && password == prefUtil.password) {
                safeNav(
                    R.id.loginFragment,
                    R.id.action_loginFragment_to_splashFragment
                )
            }
        } else {
            // Warnings appear only while a passcode is being set: four characters containing a
            // non-digit such as "12+3" give the digits-only warning, and any other length gives
            // the four-digits warning.
            if (typeLogin == TYPE_FIRST_LOGIN) {
                if (password.length == 4) {
                    context?.let {
                        DialogUtils.showToastWarning(it,
                            binding.groupToast,
                            R.string.only_digits_are_allowed_for_password,
                            {})
                    }
                } else {
                    context?.let {
                        DialogUtils.showToastWarning(it, binding.groupToast, R.string.please_enter_4_digits_password, {})
                    }
                }
            }
        }
    }

    /**
     * The boolean tells the dialog whether a recovery email is stored; the chosen option is
     * matched by its exact label text.
     */
    private fun showForgetPassword() {
        logEvent("Calculator_forgetpass_dia_show")
        context?.let {
            DialogUtils.showDialogForgetPassword(
                it,
                !prefUtil.email.isNullOrEmpty(),
                {
                    logEvent("Calculator_forgetpass_dia_cancel_tap")
                }
            ) { choice ->
                if (choice == "RECOVERY EMAIL") {
                    logParams("Cal_forgetpass_diachoose_param") {
                        param("choose", "recovery_email")
                    }
                    showRecoveryEmail()
                }
                if (choice == "SECRET QUESTION") {
                    logParams("Cal_forgetpass_diachoose_param") {
                        param("choose", "secret_question")
                    }
                    showSecretQuestion()
                }
            }
        }
    }

    private fun showRecoveryEmail() {
        logEvent("Cal_RecoverEmail_dia_show")
        context?.let {
            DialogUtils.showDialogRecoveryEmail(
                it,
                prefUtil.email,
                {
                    logEvent("Cal_RecoverEmail_dia_Cancel_tap")
                },
                {
                    logEvent("Cal_RecoverEmail_dia_OK_tap")
                    // Both stored values are forced non-null, so a missing email or password
                    // throws here; the response and any failure are ignored.
                    mailApi.sendPassWord(
                        prefUtil.email!!,
                        prefUtil.password!!,
                    ).enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        }
                    })
                }
            )
        }
    }

    private fun showSecretQuestion() {
        Log.d("zzzz", "showSecretQuestion: ")
        logEvent("Cal_RecoverQuest_dia_show")
        context?.let {
            // The stored question is a string resource name resolved to an id at runtime;
            // getIdentifier returns 0 when no such resource exists.
            DialogUtils.showDialogSecretQuestion(
                it,
                resources.getIdentifier(
                    prefUtil.question,
                    "string",
                    context?.packageName
                ),
                prefUtil.answer,
                {
                    logEvent("Cal_RecoverQuest_dia_Cancel_tap")
                },
                {
                    logEvent("Cal_RecoverQuest_dia_OK_Tap")
                    showPassword()
                }
            )
        }
    }

    private fun showPassword() {
        logEvent("Cal_Recoverpass_dia_show")
        context?.let {
            DialogUtils.showDialogPassword(
                it,
                prefUtil.password,
                {
                    logEvent("Cal_Recoverpass_dia_OK_tap")
                }
            )
        }
    }

    /**
     * matches() requires the whole string to be exactly four ASCII digits: "1234" passes, while
     * "12345" and "12,3" fail. Lowercasing does not change digits.
     */
    private fun validPassword(password: String): Boolean {
        val pattern: Pattern =
            Pattern.compile("[0-9]{4}")

        val matcher = pattern.matcher(password.lowercase(Locale.getDefault()))

        return matcher.matches()
    }

    /**
     * Requires one or more digits and nothing else, so an empty string fails.
     */
    private fun validValueNumber(valueNumber: String): Boolean {
        val pattern: Pattern =
            Pattern.compile("[0-9]+")

        val matcher = pattern.matcher(valueNumber.lowercase(Locale.getDefault()))

        return matcher.matches()
    }

    /**
     * Runs in two passes. The first accepted entry goes through the confirm dialog, whose OK
     * stores it in confirmPassword and clears the input, while reset discards it. The next valid
     * entry must equal it; a match saves the password and navigates, and a mismatch warns and
     * keeps confirmPassword for another try.
     */
    private fun configPassword() {
        if (confirmPassword == "") {
            logEvent("FO_tut_dialogconfirm_show")
            context?.let {
                DialogUtils.showDialogConfirmPassword(
                    it,
                    {
                        logEvent("FO_tut_dialogconfirm_reset_tap")
                        binding.tvResult.text = ""
                        binding.tvCalculation.text = ""
                        confirmPassword = ""
                    },
                    {
                        logEvent("FO_tut_dialogconfirm_OK_tap")
                        confirmPassword = binding.tvCalculation.text.toString()
                        binding.tvResult.text = ""
                        binding.tvCalculation.text = ""
                        binding.tvSuggestions.text = getString(R.string.confirm_pasword_again)
                        binding.tvConfirm.text = confirmPassword
                        // Refreshes the colour and equals highlight for the now-empty input
                        // against the new confirmPassword.
                        changeStatusEqualsBtn("")
                    }

                )
            }
        } else {
            if (confirmPassword == binding.tvCalculation.text.toString()) {
                context?.let {
                    DialogUtils.showToastSuccess(it, binding.groupToast, {
                        logParams("FO_Confirmpass_param") {
                            param("status", "success")
                        }
                        prefUtil.password = confirmPassword
                        navToQuestion()
                    })
                }
            } else {
                logParams("FO_Confirmpass_param") {
                    param("status", "fail")
                }
                context?.let {
                    DialogUtils.showToastWarning(it, binding.groupToast, R.string.password_did_not_match_try_again, {})
                }
            }
        }
    }

    private fun navToQuestion() {
        safeNav(
            R.id.loginFragment,
            R.id.action_loginFragment_to_questionEmailFragment
        )
    }

    /**
     * While the firstLogin flag is set, any stored password, email, question and answer are
     * overwritten with empty strings.
     */
    override fun subscribeObserver(view: View) {
        if (prefUtil.firstLogin) {
            prefUtil.password = ""
            prefUtil.email = ""
            prefUtil.question = ""
            prefUtil.answer = ""
        }
    }

    /**
     * The first press sets the flag and shows a toast. A second press within 2000 ms finishes the
     * activity and ends the process, and the flag resets after that window.
     */
    private fun exitApp() {
        if (doubleBackToExitPressedOnce) {
            lifecycleActivity?.finish()
            exitProcess(0)
        }

        doubleBackToExitPressedOnce = true
        context?.let {
            Toast.makeText(
                it,
                getString(R.string.please_click_back_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }
}
