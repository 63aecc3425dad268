/*
 * Pairs a name string with an int, both set by the sole constructor and both publicly mutable
 * afterwards.
 */
package com.welrania.qt.mvp.model.entity;

public class MainMoreTypeBean {

        public String name;
        public int resId;

        public MainMoreTypeBean(String name, int resId) {
            this.name = name;
            this.resId = resId;
        }

}
