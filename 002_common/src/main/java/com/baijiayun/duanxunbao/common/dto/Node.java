/*
 * Links a flat list of hierarchy nodes into trees and records each node's path from its root.
 * buildNodeMap and buildNodeTrees first attach every node to its parent's children list by pid,
 * treating a node whose pid is not among the input ids as a root, then fill ids and names with the
 * root-to-node path. getFullName formats that names path and getPosterityIds walks the children
 * links, so both depend on one of the builders having run first. The builders change the passed
 * nodes in place.
 */
package com.baijiayun.duanxunbao.common.dto;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Node
 */
@Data
public class Node implements Serializable {

    private static final long serialVersionUID = 7052759963336265589L;

    /**
     * Number of deepest path names that getFullName keeps.
     */
    public static final int NAME_SIZE = 3;

    public static final String SEPARATE = "-";

    /**
     * Generations below the start node that getPosterityIds descends.
     */
    public static final int DEEPEST_LEVEL = 10;

    public static final String SEPARATOR = ",";

    /**
     * 业务ID
     */
    private Long bizId;

    /**
     * ID
     */
    private long id;

    /**
     * 所有上级ID
     */
    private List<Long> ids;

    /**
     * 上级ID
     */
    private Long pid;

    /**
     * 级别
     */
    private int level;

    /**
     * 类型
     */
    private Long type;

    /**
     * 编号
     */
    private String num;

    /**
     * 码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 所有上级名字
     */
    private List<String> names;

    /**
     * 子节点
     */
    private List<Node> children;

    /**
     * 后代节点id
     */
    private Set<Long> posterityIds;

    /**
     * 是否删除
     */
    private int isDel;

    /**
     * 所有上级名字(最多只显示3级)
     */
    private String fullName;

    /**
     * 系统代码，所属系统
     */
    private String sysCode;

    /**
     * Recomputes from names on every call and overwrites the stored fullName, so a value set
     * earlier is replaced.
     */
    public String getFullName() {
        fullName = getFullName(this);
        return fullName;
    }

    /**
     * 通过id获取对应结点
     * ps:会去掉子节点属性
     */
    public static Node getNodeWithoutChildren(final Long nodeId, final Map<Long, Node> nodeMap) {
        final Node node = nodeMap.get(nodeId);
        // An absent id yields null; otherwise the copy leaves out children, posterityIds, isDel,
        // fullName and sysCode and shares the source's ids and names list objects.
        if (node != null) {
            final Node result = new Node();
            result.setId(node.getId());
            result.setNum(node.getNum());
            result.setCode(node.getCode());
            result.setType(node.getType());
            result.setIds(node.getIds());
            result.setLevel(node.getLevel());
            result.setName(node.getName());
            result.setNames(node.getNames());
            result.setPid(node.getPid());
            result.setBizId(node.getBizId());
            return result;
        }
        return null;
    }

    /**
     * 得到全名，如果超过3级，只取最底下3层
     */
    public static String getFullName(final Node node) {
        if (CollectionUtils.isEmpty(node.getNames())) {
            return "";
        }
        final int size = node.getNames().size();
        // Example: names [A, B, C, D] has size 4, so indices 1, 2 and 3 give "B-C-D"; with three
        // or fewer names all are joined, so [A, B] gives "A-B".
        if (node.getNames().size() > NAME_SIZE) {
            final StringBuilder builder = new StringBuilder();
            builder.append(node.getNames().get(size - NAME_SIZE)).append(SEPARATE)
                    .append(node.getNames().get(size - NAME_SIZE + 1)).append(SEPARATE).
                    append(node.getNames().get(size - 1));
            return builder.toString();
        } else {
            return StringUtils.join(node.getNames(), SEPARATE);
        }
    }

    /**
     * 通过所有自己级别节点列表，构建ModuleId，从上往下
     */
    public static Map<Long, Node> buildNodeMap(final List<Node> nodes) {
        if (CollectionUtils.isEmpty(nodes)) {
            return Maps.newHashMap();
        }
        final Set<Long> rootIds = Sets.newHashSet();

        // Collectors.toMap throws IllegalStateException if two nodes share an id.
        final Map<Long, Node> map = nodes.stream().collect(Collectors.toMap(Node::getId, Function.identity()));

        Node pNode;
        for (final Node node : nodes) {
            // A null or unknown pid makes the node a root; children are appended to any list the
            // parent already has, so running this twice on the same nodes adds them again.
            if (map.containsKey(node.getPid())) {
                //表示有父节点
                pNode = map.get(node.getPid());
                if (pNode.getChildren() == null) {
                    pNode.setChildren(Lists.newArrayList());
                }

                pNode.getChildren().add(node);
            } else {
                rootIds.add(node.getId());
            }
        }
        buildIdAndNames(map, rootIds);
        return map;
    }

    /**
     * 构建Id及Names(不递归)
     * 从顶节点向下操作
     */
    private static void buildIdAndNames(final Map<Long, Node> nodeMap, final Set<Long> rootIds) {
        // Breadth-first pass with tmpList as a queue: a child is queued only after its parent's
        // ids and names are set, so pNode's lists are filled when the child is taken. dealedIds
        // and the contains checks stop a node being queued twice, and nodes not reachable from a
        // root keep their old ids and names.
        final Set<Long> dealedIds = Sets.newHashSet();
        final List<Long> tmpList = Lists.newArrayList();
        Node node;
        for (final Long rootId : rootIds) {
            node = nodeMap.get(rootId);
            node.setIds(Lists.newArrayList(node.getId()));
            node.setNames(Lists.newArrayList(node.getName()));
            dealedIds.add(rootId);
            if (CollectionUtils.isNotEmpty(node.getChildren())) {
                for (final Node child : node.getChildren()) {
                    if (!dealedIds.contains(child.getId()) && !tmpList.contains(child.getId())) {
                        tmpList.add(child.getId());
                    }
                }
            }
        }
        Node pNode;
        while (CollectionUtils.isNotEmpty(tmpList)) {
            final Long nodeId = tmpList.remove(0);
            node = nodeMap.get(nodeId);
            pNode = nodeMap.get(node.getPid());
            node.setIds(Lists.newArrayList());
            node.setNames(Lists.newArrayList());

            // Example: root 1 named A with child 2 named B gives node 2 ids [1, 2] and names [A,
            // B].
            node.getIds().addAll(pNode.getIds());
            node.getIds().add(node.getId());

            node.getNames().addAll(pNode.getNames());
            node.getNames().add(node.getName());
            dealedIds.add(nodeId);

            if (CollectionUtils.isNotEmpty(node.getChildren())) {
                for (final Node child : node.getChildren()) {
                    if (!dealedIds.contains(child.getId()) && !tmpList.contains(child.getId())) {
                        tmpList.add(child.getId());
                    }
                }
            }
        }
    }

    /**
     * 递归构建ID和Names
     * 构建ModuleId，从上往下，递归
     */
    private static void buildIdAndNames(final Node node, final List<Long> parentIds, final List<String> parentNames) {
        // Each node gets fresh lists copying its parent's path, so siblings never share a list;
        // recursion depth equals the tree's depth.
        final List<Long> ids = Lists.newArrayList();
        final List<String> names = Lists.newArrayList();

        node.setIds(ids);
        node.setNames(names);

        // A null parentIds marks a root, whose path starts with itself.
        if (parentIds != null) {
            ids.addAll(parentIds);
            names.addAll(parentNames);
        }

        ids.add(node.getId());
        names.add(node.getName());

        if (CollectionUtils.isNotEmpty(node.getChildren())) {
            for (final Node child : node.getChildren()) {
                buildIdAndNames(child, ids, names);
            }
        }
    }

    /**
     * 通过所有节点列表构建树
     */
    public static List<Node> buildNodeTrees(final List<Node> nodes) {
        final List<Node> nodeTrees = Lists.newArrayList();
        if (CollectionUtils.isEmpty(nodes)) {
            return nodeTrees;
        }
        // Same duplicate-id rule as buildNodeMap; the returned roots keep their input order.
        final Map<Long, Node> map = nodes.stream().collect(Collectors.toMap(Node::getId, Function.identity()));
        for (final Node node : nodes) {
            if (!map.containsKey(node.getPid())) {
                //表示是顶节点
                nodeTrees.add(node);
            } else {
                final Node parent = map.get(node.getPid());
                if (parent.getChildren() == null) {
                    parent.setChildren(Lists.newArrayList());
                }
                parent.getChildren().add(node);
            }
        }

        // Runs only after every child is linked, so the recursion sees complete children lists.
        for (final Node node : nodes) {
            if (!map.containsKey(node.getPid())) {
                buildIdAndNames(node, null, null);
            }
        }

        return nodeTrees;
    }

    /**
     * 得到后代节点的id（包括自己），最多到10级
     */
    public static Set<Long> getPosterityIds(final Long nodeId, final Map<Long, Node> nodeMap) {
        // The start id is included even when it is not in the map.
        final Set<Long> nodeIds = Sets.newHashSet();
        //首先需要加上自己
        nodeIds.add(nodeId);

        final Node node = nodeMap.get(nodeId);
        if (node != null) {
            nodeIds.add(nodeId);
            if (CollectionUtils.isNotEmpty(node.getChildren())) {
                for (final Node child : node.getChildren()) {
                    // Direct children count as level 1.
                    getPosterityIds(nodeIds, child.getId(), nodeMap, 1);
                }
            }
        }

        return nodeIds;
    }

    /**
     * 如果级别超过了{@link #DEEPEST_LEVEL}，直接忽略
     */
    private static void getPosterityIds(final Set<Long> nodeIds, final Long nodeId, final Map<Long, Node> nodeMap, final int level) {
        final Node node = nodeMap.get(nodeId);
        if (node != null) {
            nodeIds.add(nodeId);
            // A node at level 10 is added but its children are not; in a chain 0 to 11 started
            // from 0, ids 0 through 10 are returned.
            if (level == DEEPEST_LEVEL) {
                return;
            }

            if (CollectionUtils.isNotEmpty(node.getChildren())) {
                for (final Node child : node.getChildren()) {
                    getPosterityIds(nodeIds, child.getId(), nodeMap, level + 1);
                }
            }
        }
    }

}
