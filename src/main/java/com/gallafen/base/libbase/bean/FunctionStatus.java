/*
 * Binds a Function element whose Status and Cmd children may repeat, collecting each kind inline
 * into its own list of wrappers holding the element's integer text.
 */
package com.gallafen.base.libbase.bean;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Function", strict = false)
public class FunctionStatus{
    @Root(name = "Status")
    public static class Status {
        @Text(required = true)
        public Integer Status;
    }

    @Root(name = "Cmd")
    public static class Cmd {
        @Text(required = true)
        public Integer Cmd;
    }

    /**
     * Both lists keep Simple XML's default required setting, so each kind of element is expected
     * to be present.
     */
    @ElementList(inline = true, name = "Status")
    public ArrayList<Status> statusList;

    @ElementList(inline = true, name = "Cmd")
    public ArrayList<Cmd> CmdList;
}
