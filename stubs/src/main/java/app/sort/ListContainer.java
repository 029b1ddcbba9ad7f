// Stand-in for an R8-merged library holder whose owner keeps an item list (library not served).
package app.sort;

import java.util.ArrayList;
import java.util.List;

public class ListContainer {
    public Owner owner = new Owner();

    public static class Owner {
        public List items = new ArrayList();
    }
}
