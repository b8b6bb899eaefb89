/*
 * Declares quiz operations: moving between questions, saving answers, reading the score and
 * resetting.
 */
package org.jboss.seam.examples.quiz;

public interface Quiz
{
   public abstract void saveQuestion();

   public abstract int getScore();

   public abstract void nextQuestion();

   public abstract void resetQuiz();

   public abstract Question getActualQuestion();

}
