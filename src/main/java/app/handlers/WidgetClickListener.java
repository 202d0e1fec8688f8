/*
 * Forwards every click on the view it is attached to to onWidgetClick of the floating widget
 * service given at construction.
 */
package app.handlers;

import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_FloatingWidgetService;

public class WidgetClickListener implements View.OnClickListener
{
    public final New_iLauncher_FloatingWidgetService service;

    public WidgetClickListener(New_iLauncher_FloatingWidgetService service)
    {
        this.service = service;
    }


    @Override
    public void onClick(View view)
    {
        service.onWidgetClick();
    }
}
