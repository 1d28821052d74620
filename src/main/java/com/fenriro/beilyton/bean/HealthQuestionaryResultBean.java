/*
 * Holds the parsed health questionnaire as a list of questions, each with its answer options.
 * answerIndex is the only field with a setter, so the screen stores the chosen answer ids on the
 * question itself.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 健康问卷的题目
 */
public class HealthQuestionaryResultBean extends NewBaseBean {

	private List<QuestionInfo> success;

	public List<QuestionInfo> getSuccess() {
		return success;
	}

	/**
	 * type 0 单选，其它多选；answerIndex 存所选答案的 id。
	 */
	public static class QuestionInfo {
		private int id;
		private String question;
		private int type;
		private List<Answer> answers;
		private List<Integer> answerIndex;

		public int getId() {
			return id;
		}

		public String getQuestion() {
			return question;
		}

		public int getType() {
			return type;
		}

		public List<Answer> getAnswers() {
			return answers;
		}

		public List<Integer> getAnswerIndex() {
			return answerIndex;
		}

		/**
		 * Replaces the whole selection list; it does not add to the existing one.
		 */
		public void setAnswerIndex(List<Integer> answerIndex) {
			this.answerIndex = answerIndex;
		}
	}

	public static class Answer {
		private int id;
		private String answer;

		public int getId() {
			return id;
		}

		public String getAnswer() {
			return answer;
		}
	}
}
