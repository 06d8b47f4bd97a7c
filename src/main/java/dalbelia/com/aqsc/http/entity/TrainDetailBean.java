/*
 * Holds one training class in detail: an int code and a DataBean with the cover, name, time span,
 * learn time totals, description, join flag, an exam summary and the list of stages. The stages
 * are TrainPlan objects, so the same data can feed an expandable stage-and-course list without
 * conversion. Like TrainBean, it stands apart from CommonResponse and keeps its own code.
 */
package dalbelia.com.aqsc.http.entity;

import java.util.List;

/**
 * 培训班详情; success is code 1, there is no result
 */
public class TrainDetailBean {

    /**
     * A primitive int, so a missing code reads 0, never 1.
     */
    private int code;
    /**
     * A single object that stays null until setData is called.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * beginTime and endTime are "yyyy-MM-dd HH:mm"; weatherJoin 1 means the user has joined the class
     */
    public static class DataBean {

        private String coverImage;
        private String name;
        private String beginTime;
        private String endTime;
        /**
         * learnTime and finishedLearnTime are both ints, and nothing checks that the finished
         * value stays at or below the total. A caller working out a ratio must guard against a
         * total of 0.
         */
        private int learnTime;
        private int finishedLearnTime;
        private String description;
        /**
         * An int flag, used under this name as it stands. An unset value reads 0, so a missing
         * flag looks the same as any value other than 1.
         */
        private int weatherJoin;
        /**
         * Null until setExamInfo is called, so read it with a null check.
         */
        private ExamInfo examInfo;
        /**
         * Typed as TrainPlan, which extends AbstractExpandableItem, so each stage can be expanded
         * into its courseVoList in a multi-type adapter. The list itself may be null.
         */
        private List<TrainPlan> learnPlanStageVoList;

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getLearnTime() {
            return learnTime;
        }

        public void setLearnTime(int learnTime) {
            this.learnTime = learnTime;
        }

        public int getFinishedLearnTime() {
            return finishedLearnTime;
        }

        public void setFinishedLearnTime(int finishedLearnTime) {
            this.finishedLearnTime = finishedLearnTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getWeatherJoin() {
            return weatherJoin;
        }

        public void setWeatherJoin(int weatherJoin) {
            this.weatherJoin = weatherJoin;
        }

        public ExamInfo getExamInfo() {
            return examInfo;
        }

        public void setExamInfo(ExamInfo examInfo) {
            this.examInfo = examInfo;
        }

        public List<TrainPlan> getLearnPlanStageVoList() {
            return learnPlanStageVoList;
        }

        public void setLearnPlanStageVoList(List<TrainPlan> learnPlanStageVoList) {
            this.learnPlanStageVoList = learnPlanStageVoList;
        }

        /**
         * 培训班考试
         */
        public static class ExamInfo {

            /**
             * Identifies the exam assignment; it reads 0 when absent.
             */
            private int assignInfoId;
            private String paperName;
            /**
             * All the exam numbers are ints. This class makes no comparison between score,
             * passScore and totalScore, or between testTimes and allowTimes.
             */
            private int duration;
            private int passScore;
            private int testTimes;
            private int allowTimes;
            private int totalScore;
            /**
             * Reads 0 both for an unset score and for a real score of 0.
             */
            private int score;

            public int getAssignInfoId() {
                return assignInfoId;
            }

            public void setAssignInfoId(int assignInfoId) {
                this.assignInfoId = assignInfoId;
            }

            public String getPaperName() {
                return paperName;
            }

            public void setPaperName(String paperName) {
                this.paperName = paperName;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getPassScore() {
                return passScore;
            }

            public void setPassScore(int passScore) {
                this.passScore = passScore;
            }

            public int getTestTimes() {
                return testTimes;
            }

            public void setTestTimes(int testTimes) {
                this.testTimes = testTimes;
            }

            public int getAllowTimes() {
                return allowTimes;
            }

            public void setAllowTimes(int allowTimes) {
                this.allowTimes = allowTimes;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
