package ralretia.tech.hidegallery.util

import net.objecthunter.exp4j.ExpressionBuilder

object FunctionSolver {
    /**
     * Evaluates an arithmetic expression in + - * / and parentheses with '.' decimals, e.g.
     * "12.5*(3-1)/100" gives 0.25. A malformed expression or a division by zero throws.
     */
    fun solveNumericExpression(expression: String): Double {
        return ExpressionBuilder(expression).build().evaluate()
    }
}
