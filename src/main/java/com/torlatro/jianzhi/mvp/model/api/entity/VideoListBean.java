/*
 * Holds one response from getVideoList in ApiService: a few top-level values plus a list of
 * VideolistBean entries, each of which may carry one ProviderBean. All three classes implement
 * Serializable and are plain getter and setter holders with no validation, so the object can go
 * through Java serialization as a whole. The nested classes are static, so each can be created and
 * used on its own.
 */
package com.torlatro.jianzhi.mvp.model.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so any field change alters the
 * computed value and breaks reading previously serialized copies.
 */
public class VideoListBean implements Serializable{

    /**
     * videolist : [{"id":"119","videoid":"vu68114","pic":"","title":"又一集纸牌屋，房产大亨外出旅游，哀求老婆别分手！","tags":"欧美\t美剧\t职场\t电影","videourl":"http://v.qq.com/x/cover/gp7y3jg8kiu8jpy/t0317qf5t4g.html","duration":"0:52:6","publish_date":"2017-03-20","play_num":"56743","like_num":"0","isfm":1,"ismp4":0,"video_w":"580","video_h":"436","video_proid":"16023db0029f3cabdf1c0616730405b1","isqiniu":1,"qiniupath":"","like":0,"gz":null,"provider":null}]
     * index : 1
     * countpage : 38
     */

    private int index;
    /**
     * index and countpage are ints that default to 0 when not set, so a missing value reads the
     * same as 0.
     */
    private int countpage;
    /**
     * List itself is not Serializable. Serializing this object works only if the list held here is
     * a serializable implementation such as ArrayList; otherwise writeObject throws
     * NotSerializableException. The field is null until set, so callers iterating it must check
     * first.
     */
    private List<VideolistBean> videolist;
    /**
     * Not in the sample above; null until set.
     */
    private String shareurl;

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCountpage() {
        return countpage;
    }

    public void setCountpage(int countpage) {
        this.countpage = countpage;
    }

    public List<VideolistBean> getVideolist() {
        return videolist;
    }

    public void setVideolist(List<VideolistBean> videolist) {
        this.videolist = videolist;
    }

    /**
     * Static and Serializable so it can sit in the outer list and be serialized with it.
     */
    public static class VideolistBean  implements Serializable{
        /**
         * id : 119
         * videoid : vu68114
         * pic :
         * title : 又一集纸牌屋，房产大亨外出旅游，哀求老婆别分手！
         * tags : 欧美	美剧	职场	电影
         * videourl : http://v.qq.com/x/cover/gp7y3jg8kiu8jpy/t0317qf5t4g.html
         * duration : 0:52:6
         * publish_date : 2017-03-20
         * play_num : 56743
         * like_num : 0
         * isfm : 1
         * ismp4 : 0
         * video_w : 580
         * video_h : 436
         * isqiniu : 1
         * qiniupath :
         * like : 0
         * gz : null
         * provider : null
         */

        private String id;
        /**
         * Counts and sizes such as play_num, like_num, video_w and video_h are Strings, so numeric
         * use needs a parse. For example, Integer.parseInt("580") and Integer.parseInt("436") give
         * 580 and 436, and a null field makes that parse throw NumberFormatException.
         */
        private String videoid;
        private String pic;
        private String title;
        private String tags;
        private String videourl;
        /**
         * duration is text in the form shown above, where the last part is not zero-padded
         * ("0:52:6"), so code that splits it on ':' must not assume two-digit parts.
         */
        private String duration;
        private String publish_date;
        private String play_num;
        private String like_num;
        private String isfm;
        private String ismp4;
        private String video_w;
        private String video_h;
        private String isqiniu;
        private String qiniupath;
        /**
         * like and gz are ints, unlike the other fields, and read 0 when not set.
         */
        private int like;
        private int gz;
        /**
         * Null until set, so callers reading name or avatar through it must check for null first.
         */
        private ProviderBean provider;
        /**
         * ishead has no entry in the sample above.
         */
        private String ishead;

        public String getIshead() {
            return ishead;
        }

        public void setIshead(String ishead) {
            this.ishead = ishead;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public String getPlay_num() {
            return play_num;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getIsfm() {
            return isfm;
        }

        public void setIsfm(String isfm) {
            this.isfm = isfm;
        }

        public String getIsmp4() {
            return ismp4;
        }

        public void setIsmp4(String ismp4) {
            this.ismp4 = ismp4;
        }

        public String getVideo_w() {
            return video_w;
        }

        public void setVideo_w(String video_w) {
            this.video_w = video_w;
        }

        public String getVideo_h() {
            return video_h;
        }

        public void setVideo_h(String video_h) {
            this.video_h = video_h;
        }

        public String getIsqiniu() {
            return isqiniu;
        }

        public void setIsqiniu(String isqiniu) {
            this.isqiniu = isqiniu;
        }

        public String getQiniupath() {
            return qiniupath;
        }

        public void setQiniupath(String qiniupath) {
            this.qiniupath = qiniupath;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getGz() {
            return gz;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public ProviderBean getProvider() {
            return provider;
        }

        public void setProvider(ProviderBean provider) {
            this.provider = provider;
        }

        /**
         * Static and Serializable because it is a field of VideolistBean; a non-serializable type
         * here would make serializing the whole list fail.
         */
        public static class ProviderBean  implements Serializable{
            /**
             * id :
             * name :
             * avatar :
             */

            private String id;
            /**
             * All three fields are Strings that default to null.
             */
            private String name;
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
