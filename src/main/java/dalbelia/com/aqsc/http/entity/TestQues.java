/*
 * Records, for each exam question, the seconds elapsed and whether it was answered; it is the
 * entity that TestQuesDao stores in table TEST_QUES.
 */
package dalbelia.com.aqsc.http.entity;

/**
 * 每个考试题目保存参考
 */

public class TestQues {
    /**
     * 时间(这场考试所过秒数)
     */
    private int second;
    /**
     * 试题id
     */
    private int questionId;
    /**
     * 是否作答
     */
    private boolean isAnswer;

    public TestQues(int second, int questionId, boolean isAnswer) {
        this.second = second;
        this.questionId = questionId;
        this.isAnswer = isAnswer;
    }

    /**
     * The no-argument constructor leaves second and questionId at 0 and isAnswer false.
     */
    public TestQues() {
    }

    /**
     * isAnswer/setAnswer and getIsAnswer/setIsAnswer read and write the same field; TestQuesDao
     * uses the getIsAnswer pair.
     */
    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public boolean getIsAnswer() {
        return this.isAnswer;
    }

    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }

}
