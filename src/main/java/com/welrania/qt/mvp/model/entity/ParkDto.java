package com.welrania.qt.mvp.model.entity;

/**
 * Element of the getParkRangeList reply; the app reads none of its fields, so none are declared.
 */
public class ParkDto {
}
