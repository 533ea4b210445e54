package ralretia.tech.hidegallery.util

import java.math.BigDecimal
import java.math.MathContext

object MyFormatter {
    /**
     * value rounded to maxDigits significant digits, without trailing zeros, with the decimal
     * comma the calculator shows (2.5 -> "2,5"). A number whose whole part has more than
     * maxDigits digits is given in E notation, e.g. "1,5E+13".
     */
    fun doubleToString(value: Double, maxDigits: Int): String {
        val rounded = BigDecimal.valueOf(value).round(MathContext(maxDigits)).stripTrailingZeros()
        val text = if (rounded.precision() - rounded.scale() > maxDigits) {
            rounded.toString()
        } else {
            rounded.toPlainString()
        }
        return text.replace('.', ',')
    }
}
