/*
 * Base class for chained parse steps. A step that recognizes the input at index consumes it and
 * pushes a node onto the shared stack; otherwise it calls nextStep. These helpers scan without
 * bounds checks at the call site.
 */
package com.soldetra.engine.expression.core.parse.step;

import jalvivio.node.Expression;
import com.soldetra.engine.expression.core.parse.ParseStep;
import calc.parser.CharClass;

import java.util.Deque;

public abstract class AbstractParseStep {
  protected int skipWhitespace(int index, String source) {
    int position =
      index;
    while (
      CharClass.isWhitespace(
        charAt(position, source)
      )
    ) {
      position++;
    }
    return position;
  }

  /**
   * Past the end of the source this returns a fixed character instead of throwing, so lookahead
   * such as index + 1 never goes out of bounds.
   */
  protected char charAt(int index, String source) {
    if (index >= source.length()) {
      return (char) 0x1a;
    } else {
      return source.charAt(index);
    }
  }

  protected int skipIdentifier(int index, String source) {
    int position = index;
    while (true) {
      char token = charAt(position, source);
      if (
        CharClass.isLetter(token) ||
        CharClass.isDigit(token)
      ) {
        position++;
      } else {
        return position;
      }
    }
  }

  public abstract int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  );
}
