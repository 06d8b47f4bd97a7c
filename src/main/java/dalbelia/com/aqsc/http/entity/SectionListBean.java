/*
 * Models a course's section tree for an expandable multi-type list from the
 * BaseRecyclerViewAdapterHelper library. A SectionListBean (item type 0) may hold SectionItem
 * children (type 1), and both levels may hold CourseWare leaves (type 2); the adapter uses
 * getItemType to pick each row's view. The childs and courseWareList fields are plain data lists,
 * separate from the sub items that AbstractExpandableItem keeps for expanding rows.
 */
package dalbelia.com.aqsc.http.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程章节: a section holds sub sections (childs) or its course wares directly. The lists start
 * empty, because the course tree is walked without null checks.
 */
public class SectionListBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

    private String name;
    /**
     * Because it starts as an empty list, getChilds returns null only if setChilds has been given
     * null.
     */
    private List<SectionItem> childs = new ArrayList<>();
    /**
     * Holds course wares attached directly to this section, alongside any that sit under its
     * childs.
     */
    private List<CourseWare> courseWareList = new ArrayList<>();

    /**
     * 0 marks the top level. The values 0, 1 and 2 in this file must stay distinct so that each
     * level gets its own view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SectionItem> getChilds() {
        return childs;
    }

    /**
     * Replaces the list reference, so passing null undoes the empty default, and any code that
     * iterates getChilds() without a check would then fail with NullPointerException.
     */
    public void setChilds(List<SectionItem> childs) {
        this.childs = childs;
    }

    public List<CourseWare> getCourseWareList() {
        return courseWareList;
    }

    public void setCourseWareList(List<CourseWare> courseWareList) {
        this.courseWareList = courseWareList;
    }

    /**
     * 子章节
     */
    public static class SectionItem extends AbstractExpandableItem<CourseWare> implements MultiItemEntity {

        private String name;
        /**
         * Empty by default, like the section's own list; a sub section holds only course wares,
         * with no deeper sections.
         */
        private List<CourseWare> courseWareList = new ArrayList<>();

        /**
         * 1 marks a sub section, one level below the type-0 section.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CourseWare> getCourseWareList() {
            return courseWareList;
        }

        public void setCourseWareList(List<CourseWare> courseWareList) {
            this.courseWareList = courseWareList;
        }
    }

    /**
     * 课件: type 3 is timed media whose total is in seconds; progress is a percentage.
     */
    public static class CourseWare implements MultiItemEntity {

        private int wareId;
        private int sectionId;
        private String wareName;
        private String path;
        private String fileName;
        /**
         * A plain int code; this class attaches no meaning to its values.
         */
        private int type;
        /**
         * A double, so fractional totals are kept, while progress beside it is an int.
         */
        private double total;
        private int progress;
        /**
         * An int flag stored as given; this class does not check it.
         */
        private int canSpeed;

        /**
         * 2 marks a course ware leaf, the deepest level of the tree.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getWareName() {
            return wareName;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getCanSpeed() {
            return canSpeed;
        }

        public void setCanSpeed(int canSpeed) {
            this.canSpeed = canSpeed;
        }
    }
}
