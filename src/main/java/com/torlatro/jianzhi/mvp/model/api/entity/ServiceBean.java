/*
 * Mutable holder for contact details: three strings plus a list of nested QqBean entries. It has
 * only getters and setters, and the list is kept by reference, so changes made to the returned
 * list show up in the bean.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.util.List;

public class ServiceBean {
    private String banquan;
    private String tel;
    private String worktime;
    private List<QqBean> qq;

    public String getBanquan() {
        return banquan;
    }

    public List<QqBean> getQq() {
        return qq;
    }

    public String getTel() {
        return tel;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setBanquan(String banquan) {
        this.banquan = banquan;
    }

    public void setQq(List<QqBean> qq) {
        this.qq = qq;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    /**
     * Nested entry type. addtime and id are ints, while name and qqnum are strings.
     */
    public static class QqBean {
        /**
         * Held as an int, so a missing value reads as 0 and any time value must fit in 32 bits.
         */
        private int addtime;
        private int id;
        private String name;
        /**
         * Kept as a string, so leading zeros and long runs of digits survive exactly as given.
         */
        private String qqnum;

        public int getAddtime() {
            return addtime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getQqnum() {
            return qqnum;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQqnum(String qqnum) {
            this.qqnum = qqnum;
        }
    }
}
