/*
 * Detects a call by scanning letters and digits up to a '(' and pushing a function node named by
 * that run. The '(' is consumed here, so the node itself serves as the open marker that
 * CloseParenStep stops at; e.g. "sum(" at 0 returns 4.
 */
package com.soldetra.engine.expression.core.parse.step;

import jalvivio.node.Expression;
import json.logic.node.FunctionNode;
import com.soldetra.engine.expression.core.parse.ParseStep;
import calc.parser.CharClass;

import java.util.Deque;

public class FunctionNameStep
  extends AbstractParseStep {

  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {

    int offset = index;
    while (true) {
      char token = charAt(offset, source);
      if (
        CharClass.isLetter(token) ||
        CharClass.isDigit(token)
      ) {
        offset++;
      } else {
        if (token != '(') {
          // Not a call, so the scan is discarded and nextStep receives the original index.
          return nextStep.parse(
            source,
            index,
            exprStack
          );

        }
        String name = source.substring(index, offset);
        exprStack.push(
          new FunctionNode(name)
        );

        return ++offset;
      }
    }
  }
}
