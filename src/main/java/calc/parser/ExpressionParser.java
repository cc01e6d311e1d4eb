/*
 * Turns a flat list of already tokenized Expression nodes into one expression tree. buildTree
 * rejects any punctuation token, then folds binary operators into BinaryOperator nodes in passes
 * from precedence 5 down to 1. Last, it combines question-mark and colon sequences into
 * conditional nodes, so the ternary binds loosest. The input string and position only shape error
 * messages. The list must reduce to exactly one node, and isTruthy is a standalone rule for
 * judging a value true or false.
 */
package calc.parser;

import jalvivio.parser.token.Punctuation;
import app.calc.engine.expr.core.token.TokenType;
import jalvivio.node.Expression;
import jalvivio.node.TernaryExpression;
import json.logic.node.AddOperator;
import json.logic.node.AndExpression;
import json.logic.node.BinaryOperator;
import json.logic.node.ConditionalExpression;
import json.logic.node.DivideExpression;
import json.logic.node.EqualsOperator;
import json.logic.node.GreaterEqualExpression;
import json.logic.node.GreaterThanExpression;
import json.logic.node.LessEqualExpression;
import json.logic.node.LessThanExpression;
import json.logic.node.ModuloOperator;
import json.logic.node.MultiplyExpression;
import json.logic.node.NotEqualExpression;
import json.logic.node.OrOperator;
import json.logic.node.SubtractOperator;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class ExpressionParser {

    /**
     * position must lie between 0 and input.length(), because every error path calls
     * input.substring(0, position).
     */
    public static Expression buildTree(final List<Expression> tokens, final String input,
                                 final int position) {
        validateTokens(tokens, input, position);
        final Deque<Expression> level = groupByPrecedence(tokens, input, position);
        final Deque<Expression> nodes = combineTernary(level);
        // A trailing operator, as in "a +", survives every pass as a second node, so this size
        // check raises IllegalStateException.
        if (nodes.size() != 1) {
            throw new IllegalStateException();
        }
        return nodes.getFirst();
    }

    // Folds binary operators into nodes, one precedence level at a time, from 5 down to 1.
    private static Deque<Expression> groupByPrecedence(final List<Expression> tokens,
                                                 final String input, final int position) {
        Deque<Expression> source = new LinkedList<>(tokens);
        // Higher precedence numbers are folded in earlier passes and so bind tighter; operators
        // whose precedence falls outside 1 to 5 are never folded.
        for (int i = 5; i >= 1; i--) {
            final Deque<Expression> folded = new LinkedList<>();
            for (final Expression token : source) {
                if (folded.isEmpty()) {
                    folded.addLast(token);
                } else {
                    // The right operand arrives as the current token while its operator sits last
                    // in folded. Folding at that point makes equal precedence left-associative, so
                    // a - b - c becomes (a - b) - c.
                    if (TokenType.isOperator(folded.peekLast().getType())
                            && ((TokenType) folded.peekLast().getType()).getPrecedence() == i) {
                        final Expression operator = folded.pollLast();
                        // left is null when an operator begins the sequence, as in "* a", and the
                        // check below then rejects it.
                        final Expression left = folded.pollLast();
                        // An operator cannot serve as an operand, and one needs a left operand.
                        // The message holds the input read up to position.
                        if (left == null || TokenType.isOperator(left.getType())
                                || TokenType.isOperator(token.getType())) {
                            throw new IllegalArgumentException(input.substring(0,
                                    position));
                        }
                        folded.addLast(createOperator(left, operator, token));
                    } else {
                        folded.addLast(token);
                    }
                }
            }
            source = folded;
        }
        return source;
    }

    /**
     * Each mapped token type gets a fresh node holding the given left and right children; any type
     * without a case raises UnsupportedOperationException naming that type.
     */
    private static Expression createOperator(final Expression left, final Expression operator, final Expression right) {
        final BinaryOperator node;
        switch ((TokenType) operator.getType()) {
            case PLUS:
                node = new AddOperator();
                break;
            case MINUS:
                node = new SubtractOperator();
                break;
            case DIVISION:
                node = new DivideExpression();
                break;
            case MULTI:
                node = new MultiplyExpression();
                break;
            case EQ:
                node = new EqualsOperator();
                break;
            case GT:
                node = new GreaterThanExpression();
                break;
            case LT:
                node = new LessThanExpression();
                break;
            case LT_EQ:
                node = new LessEqualExpression();
                break;
            case GT_EQ:
                node = new GreaterEqualExpression();
                break;
            case NOT_EQ:
                node = new NotEqualExpression();
                break;
            case MOD:
                node = new ModuloOperator();
                break;
            case DOUBLE_AMP:
                node = new AndExpression();
                break;
            case DOUBLE_BAR:
                node = new OrOperator();
                break;
            default:
                throw new UnsupportedOperationException(operator.getType().toString());
        }

        node.setLeft(left);
        node.setRight(right);

        return node;
    }

    /**
     * Only null, Boolean false and numbers whose float value is below zero count as false; zero,
     * NaN and any other object count as true, so isTruthy(-0.5) is false but isTruthy(0) is true.
     */
    public static boolean isTruthy(final Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof Boolean && !((Boolean) o)) {
            return false;
        }
        if (o instanceof Number && ((Number) o).floatValue() < 0) {
            return false;
        }

        return true;
    }

    // Combines "condition ? a : b" sequences into conditional nodes.
    private static Deque<Expression> combineTernary(final Deque<Expression> nodes) {
        final Deque<Expression> folded = new LinkedList<>();
        for (final Expression token : nodes) {
            if (folded.isEmpty()) {
                folded.addLast(token);
            } else {
                // When the last folded node is a colon, the current token is the alternative.
                // Below the colon must lie the consequent, a question mark and the condition, else
                // IllegalStateException.
                if (folded.peekLast().getType() == TokenType.COLON) {
                    folded.pollLast();
                    final Expression consequent = folded.pollLast();

                    if (folded.isEmpty() || folded.pollLast().getType() != TokenType.QUESTION) {
                        throw new IllegalStateException();
                    }

                    final Expression condition = folded.pollLast();
                    final TernaryExpression ternary = new ConditionalExpression();
                    ternary.setCondition(condition);
                    ternary.setConsequent(consequent);
                    ternary.setAlternative(token);
                    // Pushing the result lets it serve as a later condition, so a ? b : c ? d : e
                    // folds to ((a ? b : c) ? d : e), while a ? b ? c : d : e nests the inner
                    // ternary as the consequent.
                    folded.addLast(ternary);
                } else {
                    folded.addLast(token);
                }
            }
        }
        return folded;
    }

    /**
     * Any token whose type counts as punctuation rejects the whole input before tree building
     * starts.
     */
    private static void validateTokens(final List<Expression> tokens,
                                       final String input, final int position) {
        for (final Expression token : tokens) {
            if (Punctuation.isPunctuation(token.getType())) {
                throw new IllegalArgumentException(input.substring(0, position));
            }
        }
    }

}
