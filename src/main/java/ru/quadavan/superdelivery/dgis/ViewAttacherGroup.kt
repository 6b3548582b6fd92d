package ru.quadavan.superdelivery.dgis

import android.content.Context
import com.facebook.react.views.view.ReactViewGroup

/**
 * Keeps the map's DGisMarkerView children attached to the window, so that they lay out and can be
 * drawn into marker icons, while DGisMapView places it out of sight.
 */
class ViewAttacherGroup(context: Context) : ReactViewGroup(context)
