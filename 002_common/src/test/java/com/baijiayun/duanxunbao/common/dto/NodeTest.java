/*
 * Tests how Node turns a flat list with parent ids into a lookup map and into trees. The tests
 * cover id and name paths, the joined full name, copies without children, and collecting
 * descendants. The sample list holds one four-level branch, a second child under the root, and a
 * node whose parent is missing from the list.
 */
package com.baijiayun.duanxunbao.common.dto;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class NodeTest {

    /**
     * Builds a bare node with only id, parent id and name set, so every derived field comes from
     * the code under test.
     */
    private static Node node(long id, Long pid, String name) {
        Node node = new Node();
        node.setId(id);
        node.setPid(pid);
        node.setName(name);
        return node;
    }

    /** A-B-C-D down one branch, E under A, and F whose parent is not in the list. */
    private static List<Node> flat() {
        return new ArrayList<>(List.of(node(1, null, "A"), node(2, 1L, "B"), node(3, 2L, "C"),
                node(4, 3L, "D"), node(5, 1L, "E"), node(6, 99L, "F")));
    }

    @Test
    void buildsMapWithPathsAndFullNames() {
        Map<Long, Node> map = Node.buildNodeMap(flat());

        assertThat(map).containsOnlyKeys(1L, 2L, 3L, 4L, 5L, 6L);
        // Children keep the order of the input list, so B (2) comes before E (5).
        assertThat(map.get(1L).getChildren()).extracting(Node::getId).containsExactly(2L, 5L);
        assertThat(map.get(4L).getIds()).containsExactly(1L, 2L, 3L, 4L);
        assertThat(map.get(4L).getNames()).containsExactly("A", "B", "C", "D");
        // F's parent 99 is absent, so its path starts at itself and holds only its own id.
        assertThat(map.get(6L).getIds()).containsExactly(6L);
        // more than three levels keep the lowest three names
        assertThat(map.get(4L).getFullName()).isEqualTo("B-C-D");
        // Three levels or fewer join every name, as in A-B-C; a node with no name gives an empty
        // string.
        assertThat(map.get(3L).getFullName()).isEqualTo("A-B-C");
        assertThat(map.get(5L).getFullName()).isEqualTo("A-E");
        assertThat(new Node().getFullName()).isEmpty();
        // A null input list yields an empty map rather than an error.
        assertThat(Node.buildNodeMap(null)).isEmpty();

        // The copy keeps the name but has null children; an id missing from the map returns null.
        Node copy = Node.getNodeWithoutChildren(1L, map);
        assertThat(copy.getChildren()).isNull();
        assertThat(copy.getName()).isEqualTo("A");
        assertThat(Node.getNodeWithoutChildren(42L, map)).isNull();
    }

    @Test
    void buildsTreesFromRoots() {
        List<Node> trees = Node.buildNodeTrees(flat());

        // Roots are the node without a parent and the node whose parent is missing, in list order.
        assertThat(trees).extracting(Node::getId).containsExactly(1L, 6L);
        Node b = trees.get(0).getChildren().get(0);
        assertThat(b.getChildren().get(0).getChildren().get(0).getNames()).containsExactly("A", "B", "C", "D");
        // E's id path runs from the root A down to E itself.
        assertThat(trees.get(0).getChildren().get(1).getIds()).containsExactly(1L, 5L);
    }

    @Test
    void collectsDescendantsUpToTenLevels() {
        Map<Long, Node> map = Node.buildNodeMap(flat());
        // The result includes the starting id along with all of its descendants.
        assertThat(Node.getPosterityIds(2L, map)).containsExactlyInAnyOrder(2L, 3L, 4L);
        // An unknown id still yields a list holding just that id.
        assertThat(Node.getPosterityIds(42L, map)).containsExactly(42L);

        List<Node> chain = new ArrayList<>();
        chain.add(node(1, null, "n1"));
        // Builds a straight chain of twelve nodes, each the child of the one before it.
        for (long id = 2; id <= 12; id++) {
            chain.add(node(id, id - 1, "n" + id));
        }
        // the root plus ten levels below it: node 12 lies eleven levels down
        assertThat(Node.getPosterityIds(1L, Node.buildNodeMap(chain)))
                .hasSize(11).contains(11L).doesNotContain(12L);
    }
}
