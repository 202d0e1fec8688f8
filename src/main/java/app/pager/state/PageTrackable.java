package app.pager.state;

/**
 * 可以跟踪当前页的状态的接口
 */
public interface PageTrackable {

}
