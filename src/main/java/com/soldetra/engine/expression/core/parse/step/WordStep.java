/*
 * Reads a word that starts with a letter. A word that Literal recognizes is pushed as a keyword
 * node, anything else as a variable token. Other characters go to nextStep.
 */
package com.soldetra.engine.expression.core.parse.step;

import jalvivio.parser.token.Literal;
import jalvivio.node.Expression;
import json.logic.node.KeywordNode;
import json.logic.node.VariableToken;
import com.soldetra.engine.expression.core.parse.ParseStep;
import calc.parser.CharClass;

import java.util.Deque;

public class WordStep extends AbstractParseStep {
  /**
   * Besides letters and digits, '.', '[', ']', '_' and '-' stay in the word, so "user.items[0]" is
   * one variable and "a-b" is one word, not a subtraction.
   */
  private int readWord(
    String source,
    int index,
    Deque<Expression> exprStack
  ) {
    int offset = index;
    char token = '\000';
    while (true) {
      token = charAt(offset, source);
      if (
        CharClass.isLetter(token) ||
        CharClass.isDigit(token) ||
        '.' == token ||
        '[' == token ||
        ']' == token ||
        '_' == token ||
        '-' == token
      ) {
        offset++;
      } else {
        String word = source.substring(index, offset);
        // Reserved words become keyword nodes, everything else a variable.
        if (Literal.fromName(word) != null) {
          exprStack.push(new KeywordNode(word));
        } else {
          exprStack.push(new VariableToken(word));
        }
        // Returns offset, the first character that is not part of the word.
        return offset;
      }
    }
  }

  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    char token = charAt(index, source);
    if (CharClass.isLetter(token)) {
      return readWord(source, index, exprStack);
    } else {
      return nextStep.parse(source, index, exprStack);
    }
  }
}
