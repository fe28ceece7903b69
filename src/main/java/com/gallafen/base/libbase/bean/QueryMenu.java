/*
 * Maps an XML reply with Simple XML: a LIST root holds Item elements, each with a Cmd, a Name and
 * a MenuList of Options. strict = false skips unknown elements, and required = false leaves absent
 * ones null.
 */
package com.gallafen.base.libbase.bean;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/** Reply to the menu query: each Item is a command with its selectable options. */
@Root(name = "LIST", strict = false)
public class QueryMenu {
    /**
     * inline = true means Item elements sit directly under LIST, with no wrapper element around
     * them.
     */
    @ElementList(inline = true, entry = "Item", required = false)
    public List<Item> items;

    @Root(name = "Item", strict = false)
    public static class Item {
        @Element(name = "Cmd", required = false)
        public Integer cmd;
        @Element(name = "Name", required = false)
        public String name;
        @ElementList(name = "MenuList", entry = "Option", required = false)
        public List<Option> menuList;
    }

    @Root(name = "Option", strict = false)
    public static class Option {
        @Element(name = "Index", required = false)
        public Integer index;
        @Element(name = "Id", required = false)
        public String id;
    }
}
