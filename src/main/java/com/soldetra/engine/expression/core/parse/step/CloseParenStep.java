/*
 * Handles ')' by unwinding the shared stack back to the nearest open marker, which is either a
 * function node or a '(' token. For a function, the popped tokens are split on commas into
 * argument trees. Otherwise they become one parenthesised sub-tree. In both cases the result is
 * pushed back as a single node.
 */
package com.soldetra.engine.expression.core.parse.step;

import jalvivio.parser.token.MethodKind;
import jalvivio.parser.token.Punctuation;
import jalvivio.node.Expression;
import json.logic.node.FunctionNode;
import com.soldetra.engine.expression.core.parse.ParseStep;
import calc.parser.ExpressionParser;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class CloseParenStep extends AbstractParseStep {
  @Override
  public int parse(
    String source,
    int index,
    Deque<Expression> exprStack,
    ParseStep nextStep
  ) {
    if (')' != charAt(index, source)) return nextStep.parse(
      source, index, exprStack
    );

    // pollFirst takes from the same end that push uses, so addFirst restores the source order of
    // the popped tokens.
    LinkedList<Expression> tokenStack = new LinkedList<>();
    Expression expr = null;
    while (
      (expr = exprStack.pollFirst()) != null &&
      expr.getType() !=
      MethodKind.METHOD &&
      expr.getType() !=
      Punctuation.LEFT_PAREN
    ) {
      tokenStack.addFirst(expr);
    }

    // The stack ran out without reaching a '(' or function marker, so this ')' is unmatched.
    if (expr == null) {
      throw new IllegalArgumentException(source.substring(0, index));
    }

    if (
      expr.getType() ==
      MethodKind.METHOD
    ) {
      // handle the method
      FunctionNode func = (FunctionNode) expr;
      List<Expression> args = new LinkedList<>();
      LinkedList<Expression> argTokens = new LinkedList<>();

      // Commas split the arguments; e.g. max(1,2) holds [1, COMMA, 2] here and yields one tree for
      // 1 and one for 2.
      for (Expression token : tokenStack) {
        if (
          token.getType() ==
          Punctuation.COMMA
        ) {
          args.add(
            ExpressionParser.buildTree(
              argTokens, source, index
            )
          );
          argTokens.clear();
        } else {
          argTokens.addLast(token);
        }
      }

      // Adds the last argument. For f() nothing is added, so setArgs receives an empty array.
      if (!argTokens.isEmpty()) {
        args.add(
          ExpressionParser.buildTree(
            argTokens, source, index
          )
        );
      }

      func.setArgs(
        args.toArray(new Expression[args.size()])
      );

      index++;
      exprStack.push(func);
    } else {
      // evaluate sub-expression in parentheses
      Expression subExpr = ExpressionParser.buildTree(
        tokenStack, source, index
      );
      // The '(' marker was already popped by the loop, so only the built sub-tree remains on the
      // stack.
      exprStack.push(subExpr);
      index++;
    }
    return index;
  }
}
