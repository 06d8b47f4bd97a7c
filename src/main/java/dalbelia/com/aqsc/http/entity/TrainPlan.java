/*
 * Models one stage of a training class for an expandable multi-type list: the stage is item type 1
 * and each Course is type 2. The stage data (id, name, process) and its courses arrive together.
 * courseVoList is a plain data list, separate from the sub items that AbstractExpandableItem uses
 * to show children when a row expands.
 */
package dalbelia.com.aqsc.http.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 培训班阶段 with its courses; process is the stage's completion percentage.
 */
public class TrainPlan extends AbstractExpandableItem<TrainPlan.Course> implements MultiItemEntity {

    private int id;
    private String name;
    /**
     * An int with no range check; any value is kept as given.
     */
    private int process;
    /**
     * Has no default, so it is null until setCourseVoList runs, unlike SectionListBean, whose
     * lists start empty; iterate it only after a null check.
     */
    private List<Course> courseVoList;

    /**
     * Type 1 marks a stage and pairs with 2 for Course; the two values must differ for the adapter
     * to tell the rows apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public List<Course> getCourseVoList() {
        return courseVoList;
    }

    public void setCourseVoList(List<Course> courseVoList) {
        this.courseVoList = courseVoList;
    }

    /**
     * 阶段中的课程; frontImage is a server-relative path.
     */
    public static class Course implements MultiItemEntity {

        private int id;
        private String name;
        /**
         * Stored as given; this class does not add a host prefix.
         */
        private String frontImage;
        private int learnTime;
        private int finishedLearnTime;
        /**
         * A String held beside the int finishedLearnTime. The two are set independently, and
         * nothing here keeps them in step.
         */
        private String stringFinished;

        @Override
        public int getItemType() {
            return 2;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFrontImage() {
            return frontImage;
        }

        public void setFrontImage(String frontImage) {
            this.frontImage = frontImage;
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

        public String getStringFinished() {
            return stringFinished;
        }

        public void setStringFinished(String stringFinished) {
            this.stringFinished = stringFinished;
        }
    }
}
