/*
 * Empty interface with no members, so it places no requirement on implementers.
 */
package com.torlatro.jianzhi.mvp.model.api.cache;

public interface CommonCache {

}
