/*
 * Holds a parsed tree of training categories: an int code and a list of nodes. Each node has an
 * id, a name and a list of child nodes of the same type, so the type itself sets no limit on
 * depth. Unlike its neighbours it does not extend CommonResponse and keeps its own code.
 */
package dalbelia.com.aqsc.http.entity;

import java.util.List;

/**
 * 培训班分类, three levels through children; success is code 1
 */
public class TrainType {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * May be null or empty on a leaf, so code that walks the tree must check for both.
         */
        private List<DataBean> children;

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

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
