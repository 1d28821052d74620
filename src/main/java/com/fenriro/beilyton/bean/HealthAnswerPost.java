/*
 * Groups one member's answers to health questions for submission. Each AnswerInfo pairs a question
 * id with a list of integer answers, which allows more than one answer per question.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 提交的健康问题答案
 */
public class HealthAnswerPost {

    private List<AnswerInfo> answers;
    private int memberId;/*成员记录ID*/

    public List<AnswerInfo> getAnswers() {
        return answers;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setAnswers(List<AnswerInfo> answers) {
        this.answers = answers;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Static nested class, so answers can be built without an outer HealthAnswerPost instance.
     */
    public static class  AnswerInfo{

        /**
         * Unlike the other fields, this one has no private modifier, so code in the same package
         * can read or replace the list directly without going through the accessors.
         */
        List<Integer> answer;/*回答*/
        private int questionId;/*问题ID*/

        public List<Integer> getAnswer() {
            return answer;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setAnswer(List<Integer> answer) {
            this.answer = answer;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }
    }
}
