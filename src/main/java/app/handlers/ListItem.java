/*
 * Holder with one field set through setPosition; it holds no apps itself.
 */
package app.handlers;

/**
 * One page of the home grid. position is the page number that the apps on it carry.
 */
public class ListItem {
    public int position;

    public void setPosition(int position) {
        this.position = position;
    }
}
