package dalbelia.com.aqsc.adapter;

/**
 * DetailsListFragment keeps an unused field of this type; its tree is drawn by CourseDetailAdapter.
 */
public class TreeAdapter {
}
