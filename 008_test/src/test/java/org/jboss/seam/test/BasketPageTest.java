/*
 * Tests the basket page pieces: Basket's text of item colours, the colour list HtmlSelectColors
 * offers, the converter a pre-render-view event installs on the menu holding it, and
 * DefaultColorConverter. render builds a menu with the given converter and an HtmlSelectColors
 * child, sets postback on the mock context and publishes PreRenderViewEvent for the view root.
 */
package org.jboss.seam.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.convert.Converter;
import javax.faces.convert.IntegerConverter;
import javax.faces.event.PreRenderViewEvent;
import javax.faces.model.SelectItem;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.apache.myfaces.test.mock.MockFacesContext20;
import org.jboss.seam.test.converter.DefaultColorConverter;
import org.jboss.seam.test.html.HtmlSelectColors;
import org.junit.Test;

public class BasketPageTest extends AbstractJsfTestCase {

    private HtmlSelectOneMenu render(boolean postback, Converter converter) {
        HtmlSelectOneMenu menu = new HtmlSelectOneMenu();
        menu.setConverter(converter);
        menu.getChildren().add(new HtmlSelectColors());
        ((MockFacesContext20) facesContext).setPostback(postback);
        application.publishEvent(facesContext, PreRenderViewEvent.class, facesContext.getViewRoot());
        return menu;
    }

    @Test
    public void basketListsColours() {
        Basket basket = new Basket();
        basket.add();
        basket.add();
        basket.add();
        // Items keep their order: the unset first colour shows as [null], the empty one as
        // [epsilon], and each entry ends with a space.
        basket.getItems().get(1).setColor("");
        basket.getItems().get(2).setColor("red");
        assertEquals("[null] [epsilon] [red] ", basket.getString());
    }

    @Test
    public void offersFiveColours() {
        // getValue returns an Object, hence the unchecked cast to the list of select items.
        List<SelectItem> items = (List<SelectItem>) new HtmlSelectColors().getValue();
        assertEquals(5, items.size());
        assertEquals("default", items.get(0).getValue());
        assertEquals("black", items.get(4).getValue());
    }

    @Test
    public void installsConverterOnFirstRenderOnly() {
        // A converter is installed only when none is set and the request is not a postback; a
        // postback or an existing converter leaves the menu as it was.
        assertTrue(render(false, null).getConverter() instanceof DefaultColorConverter);
        assertNull(render(true, null).getConverter());
        Converter existing = new IntegerConverter();
        assertSame(existing, render(false, existing).getConverter());
    }

    @Test
    public void converterTurnsDefaultIntoBlack() {
        DefaultColorConverter converter = new DefaultColorConverter();
        // Only default is changed, and a null component is accepted.
        assertEquals("black", converter.getAsObject(facesContext, null, "default"));
        assertEquals("red", converter.getAsObject(facesContext, null, "red"));
    }
}
