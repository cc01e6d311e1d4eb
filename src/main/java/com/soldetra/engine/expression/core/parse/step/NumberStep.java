/*
 * Reads numeric literals, optionally signed, and pushes them as number nodes. isNumberStart checks
 * the top of the stack to decide whether '-' is a sign; if it is not, the input goes to nextStep
 * unchanged. The scan keeps the sign in the pushed text and allows one decimal point.
 */
package com.soldetra.engine.expression.core.parse.step;

import app.calc.engine.expr.core.token.TokenType;
import jalvivio.node.Expression;
import jalvivio.parser.token.MethodKind;
import jalvivio.parser.token.Punctuation;
import json.logic.node.NumberNode;
import com.soldetra.engine.expression.core.parse.ParseStep;
import calc.parser.CharClass;

import java.util.Deque;

public class NumberStep
  extends AbstractParseStep {
  /**
   * '-' counts as a sign only when the stack is empty or its top is an operator, '(', ',' or an
   * open function call. "3-2" gives false and leaves subtraction to a later step, while "3*-2"
   * and "f(-2)" are read as negative literals.
   */
  private boolean isNumberStart(
    String source,
    int index,
    Deque<Expression> exprStack
  ) {
    char token = charAt(index, source);
    if ('-' == token) {
      if (
        exprStack.peek() != null &&
        !TokenType
          .isOperator(
            exprStack.peek().getType()
          ) &&
        !Punctuation.isPunctuation(
          exprStack.peek().getType()
        ) &&
        exprStack.peek().getType() !=
        MethodKind.METHOD
      ) {
        return false;
      }
      // negative number
      if (
        !CharClass.isDigit(
          charAt(++index, source)
        )
      ) {
        // A sign must be followed directly by a digit, so "2*-x" or "-.5" fails here; --index only
        // restores the position for the message.
        throw new IllegalArgumentException(
          "Unrecognized - symbol, not a negative number or operator, problem range:" +
            source.substring(0, --index)
        );
      }
      return true;
    }
    return CharClass.isDigit(token);
  }

  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    if (
      !isNumberStart(
        source, index, exprStack
      )
    ) return nextStep.parse(
      source, index, exprStack
    );

    int offset = index;
    // Skips the sign so the loop sees only digits and a dot, while the substring still starts at
    // index and keeps the sign.
    if (
      charAt(index, source) == '-'
    ) offset++;

    // Accepts at most one decimal point.
    char token = '\000';
    boolean hasDot = false;
    while (true) {
      token =
        charAt(offset, source);
      if (
        CharClass.isDigit(token) ||
        (!hasDot && token == '.')
      ) {
        offset++;
        if (token == '.') hasDot =
          true;
      } else if (token == '.') {
        // A second dot is an error, e.g. "1.2.3" fails once the scan reaches the second dot.
        throw new IllegalArgumentException(
          "Illegal negative number format, problem interval:" +
            source.substring(
              index,
              offset
            )
        );
      } else {
        // Trace: "-3.5+1" at 0 scans to offset 4, pushes "-3.5" and returns 4 so '+' is read next;
        // "3." is kept as the text "3.".
        String number =
          source.substring(
            index,
            offset
          );
        exprStack.push(
          new NumberNode(number)
        );
        return offset;
      }
    }
  }
}
