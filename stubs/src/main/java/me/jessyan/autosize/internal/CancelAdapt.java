// Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity that opts out of screen
// adaptation. No adaptation runs here, so it is a marker only.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
