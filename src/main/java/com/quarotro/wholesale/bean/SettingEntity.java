/*
 * Groups the shop's settings under one Serializable object that is filled through setters and read
 * through getters, with each setting held by its own type. Most of these types carry a String
 * value, many add a settingsId, and some add a parentId, code or name, so every setting reaches
 * callers as text that they must parse and null-check themselves. PrinterSettingBean and
 * SmallTiketSettingBean nest further, and LableLayoutAttributeBean forms a tree through its own
 * childSettings list. Several members reuse another setting's type instead of having one of their
 * own, so a member's type does not always match its name. Nothing here validates, defaults or
 * links settings, and each top-level member is null until set. No serialVersionUID is declared, so
 * Java serialization derives one from each class's structure, and adding or removing a member
 * changes it.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The shop settings, one member per setting code.
 */
public class SettingEntity implements Serializable {

    /**
     * Holds the whole printer group; getPrinter_setting returns null when none was set, so callers
     * must check it before reading the nested layouts.
     */
    private PrinterSettingBean printer_setting;
    /**
     * Same value and settingsId shape as IndividualDiscount, RoundingBean and SettlementMethod,
     * but a distinct type, so an instance of one cannot be assigned to another.
     */
    private DiscountSettingBean discount_setting;
    /**
     * calculate_commission below reuses this same type, so a change to NegativeStockInBean affects
     * both settings.
     */
    private NegativeStockInBean negative_stock_in;
    /**
     * Groups three ticket layouts, each a LableLayoutAttributeBean tree.
     */
    private SmallTiketSettingBean small_ticket;
    /**
     * One of two members, with member_msg_notify, whose type is not nested in SettingEntity; with
     * no import it resolves to a type in this package, which must also be serializable for this
     * object to serialize.
     */
    private MemberLevelSettingBean member_level_setting;
    private SettlementMethod settlement_method;
    /**
     * One of only two members named in camel case rather than with underscores, roundingBean being
     * the other; renaming either changes the key that any name-based mapping of this class uses.
     */
    private PriorityPaymentMethod priorityPaymentMethod;
    /**
     * Holds a list of child entries rather than a single value, so callers must handle a null list
     * as well as an empty one.
     */
    private SpecialCostBean special_cost;
    /**
     * Its accessors are getRoundingBean and setRoundingBean, so the property name is roundingBean.
     */
    private RoundingBean roundingBean;
    private NegativeStockOutBean negative_stock_out;
    /**
     * Reuses NegativeStockInBean, so it carries the same value and settingsId pair; code reading
     * it must not rely on the type name to tell what it means.
     */
    private NegativeStockInBean calculate_commission;
    private IndividualDiscount individual_discount;
    /**
     * Typed as the printer LableLayoutAttributeBean, so it brings along childSettings, code, name
     * and largeTicketFontSize even though it sits outside the printer group.
     */
    private PrinterSettingBean.LableLayoutAttributeBean member_points_setting;
    private MemberMsgNotifyBean member_msg_notify;
    /**
     * This member, replenishment_returns_sign, deadline_returns and lowest_sales_price use
     * value-only types and carry no settingsId at all.
     */
    private ReplenishmentSignBean replenishment_sign;
    private ReplenishmentReturnsSignBean replenishment_returns_sign;
    private DeadlineReturnsBean deadline_returns;
    private LowestSalesPriceBean lowest_sales_price;

    public PrinterSettingBean getPrinter_setting() {
        return printer_setting;
    }

    public void setPrinter_setting(PrinterSettingBean printer_setting) {
        this.printer_setting = printer_setting;
    }

    public DiscountSettingBean getDiscount_setting() {
        return discount_setting;
    }

    public void setDiscount_setting(DiscountSettingBean discount_setting) {
        this.discount_setting = discount_setting;
    }

    public NegativeStockInBean getNegative_stock_in() {
        return negative_stock_in;
    }

    public void setNegative_stock_in(NegativeStockInBean negative_stock_in) {
        this.negative_stock_in = negative_stock_in;
    }

    public SmallTiketSettingBean getSmall_ticket() {
        return small_ticket;
    }

    public void setSmall_ticket(SmallTiketSettingBean small_ticket) {
        this.small_ticket = small_ticket;
    }

    public MemberLevelSettingBean getMember_level_setting() {
        return member_level_setting;
    }

    public void setMember_level_setting(MemberLevelSettingBean member_level_setting) {
        this.member_level_setting = member_level_setting;
    }

    public SettlementMethod getSettlement_method() {
        return settlement_method;
    }

    public void setSettlement_method(SettlementMethod settlement_method) {
        this.settlement_method = settlement_method;
    }

    public PriorityPaymentMethod getPriorityPaymentMethod() {
        return priorityPaymentMethod;
    }

    public void setPriorityPaymentMethod(PriorityPaymentMethod priorityPaymentMethod) {
        this.priorityPaymentMethod = priorityPaymentMethod;
    }

    public SpecialCostBean getSpecial_cost() {
        return special_cost;
    }

    public void setSpecial_cost(SpecialCostBean special_cost) {
        this.special_cost = special_cost;
    }

    public RoundingBean getRoundingBean() {
        return roundingBean;
    }

    public void setRoundingBean(RoundingBean roundingBean) {
        this.roundingBean = roundingBean;
    }

    public NegativeStockOutBean getNegative_stock_out() {
        return negative_stock_out;
    }

    public void setNegative_stock_out(NegativeStockOutBean negative_stock_out) {
        this.negative_stock_out = negative_stock_out;
    }

    public NegativeStockInBean getCalculate_commission() {
        return calculate_commission;
    }

    public void setCalculate_commission(NegativeStockInBean calculate_commission) {
        this.calculate_commission = calculate_commission;
    }

    public IndividualDiscount getIndividual_discount() {
        return individual_discount;
    }

    public void setIndividual_discount(IndividualDiscount individual_discount) {
        this.individual_discount = individual_discount;
    }

    public PrinterSettingBean.LableLayoutAttributeBean getMember_points_setting() {
        return member_points_setting;
    }

    public void setMember_points_setting(PrinterSettingBean.LableLayoutAttributeBean member_points_setting) {
        this.member_points_setting = member_points_setting;
    }

    public MemberMsgNotifyBean getMember_msg_notify() {
        return member_msg_notify;
    }

    public void setMember_msg_notify(MemberMsgNotifyBean member_msg_notify) {
        this.member_msg_notify = member_msg_notify;
    }

    public ReplenishmentSignBean getReplenishment_sign() {
        return replenishment_sign;
    }

    public void setReplenishment_sign(ReplenishmentSignBean replenishment_sign) {
        this.replenishment_sign = replenishment_sign;
    }

    public ReplenishmentReturnsSignBean getReplenishment_returns_sign() {
        return replenishment_returns_sign;
    }

    public void setReplenishment_returns_sign(ReplenishmentReturnsSignBean replenishment_returns_sign) {
        this.replenishment_returns_sign = replenishment_returns_sign;
    }

    public DeadlineReturnsBean getDeadline_returns() {
        return deadline_returns;
    }

    public void setDeadline_returns(DeadlineReturnsBean deadline_returns) {
        this.deadline_returns = deadline_returns;
    }

    public LowestSalesPriceBean getLowest_sales_price() {
        return lowest_sales_price;
    }

    public void setLowest_sales_price(LowestSalesPriceBean lowest_sales_price) {
        this.lowest_sales_price = lowest_sales_price;
    }

    /**
     * Nested types are static, so each can be created and serialized without an outer
     * SettingEntity instance; this one holds a single text value that is null until set.
     */
    public static class DeadlineReturnsBean implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Pairs the value with its settingsId; its field order differs from IndividualDiscount's,
     * which changes nothing, since accessors and serialization go by name.
     */
    public static class DiscountSettingBean implements Serializable {

        private String value;
        private String settingsId;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }
    }

    /**
     * Distinct from DiscountSettingBean despite identical members, so converting one into the
     * other means copying both strings by hand.
     */
    public static class IndividualDiscount implements Serializable {

        private String settingsId;
        private String value;

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Holds one string; a caller that treats it as a number must parse it, and null means it was
     * never set.
     */
    public static class LowestSalesPriceBean implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Shared by negative_stock_in and calculate_commission, so adding a member here changes the
     * shape of both settings.
     */
    public static class NegativeStockInBean implements Serializable {

        private String value;
        private String settingsId;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }
    }

    /**
     * Same two members as NegativeStockInBean but a separate type, so negative_stock_out cannot
     * hold a NegativeStockInBean.
     */
    public static class NegativeStockOutBean implements Serializable {

        private String settingsId;
        private String value;

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Groups the printer settings: two LableLayoutBean members, ticket_font_size, five
     * label_layout_attribute and size_value pairs that share a numeric suffix, and one member each
     * of SalesPrintCopiesBean and ReceiptPrintLayoutBean; its nested types are also reused by
     * SmallTiketSettingBean and by the outer member_points_setting.
     */
    public static class PrinterSettingBean implements Serializable {

        /**
         * lable_layout and hk_symbol share LableLayoutBean, so each is a flat value with
         * settingsId and parentId and no children.
         */
        private PrinterSettingBean.LableLayoutBean lable_layout;
        private PrinterSettingBean.LableLayoutBean hk_symbol;
        private PrinterSettingBean.LableLayoutAttributeBean ticket_font_size;
        /**
         * Each suffix appears in exactly two members, label_layout_attribute_N and size_value_N;
         * nothing here indexes them, so adding a suffix means a new pair of fields, getters and
         * setters.
         */
        private PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_4030;
        private PrinterSettingBean.LableLayoutAttributeBean size_value_4030;
        private PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_4060;
        private PrinterSettingBean.LableLayoutAttributeBean size_value_4060;
        private PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_4080;
        private PrinterSettingBean.LableLayoutAttributeBean size_value_4080;
        private PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_3020;
        private PrinterSettingBean.LableLayoutAttributeBean size_value_3020;
        private PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_6040;
        private PrinterSettingBean.LableLayoutAttributeBean size_value_6040;
        /**
         * Its value is text, so callers that want a number must parse it.
         */
        private PrinterSettingBean.SalesPrintCopiesBean sales_print_copies;
        /**
         * Unlike LableLayoutBean, ReceiptPrintLayoutBean carries only a value and no ids.
         */
        private PrinterSettingBean.ReceiptPrintLayoutBean receipt_print_layout;

        public PrinterSettingBean.LableLayoutBean getLable_layout() {
            return lable_layout;
        }

        public void setLable_layout(PrinterSettingBean.LableLayoutBean lable_layout) {
            this.lable_layout = lable_layout;
        }

        public PrinterSettingBean.LableLayoutBean getHk_symbol() {
            return hk_symbol;
        }

        public void setHk_symbol(PrinterSettingBean.LableLayoutBean hk_symbol) {
            this.hk_symbol = hk_symbol;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getTicket_font_size() {
            return ticket_font_size;
        }

        public void setTicket_font_size(PrinterSettingBean.LableLayoutAttributeBean ticket_font_size) {
            this.ticket_font_size = ticket_font_size;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getLabel_layout_attribute_4030() {
            return label_layout_attribute_4030;
        }

        public void setLabel_layout_attribute_4030(PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_4030) {
            this.label_layout_attribute_4030 = label_layout_attribute_4030;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getSize_value_4030() {
            return size_value_4030;
        }

        public void setSize_value_4030(PrinterSettingBean.LableLayoutAttributeBean size_value_4030) {
            this.size_value_4030 = size_value_4030;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getLabel_layout_attribute_4060() {
            return label_layout_attribute_4060;
        }

        public void setLabel_layout_attribute_4060(PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_4060) {
            this.label_layout_attribute_4060 = label_layout_attribute_4060;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getSize_value_4060() {
            return size_value_4060;
        }

        public void setSize_value_4060(PrinterSettingBean.LableLayoutAttributeBean size_value_4060) {
            this.size_value_4060 = size_value_4060;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getLabel_layout_attribute_4080() {
            return label_layout_attribute_4080;
        }

        public void setLabel_layout_attribute_4080(PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_4080) {
            this.label_layout_attribute_4080 = label_layout_attribute_4080;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getSize_value_4080() {
            return size_value_4080;
        }

        public void setSize_value_4080(PrinterSettingBean.LableLayoutAttributeBean size_value_4080) {
            this.size_value_4080 = size_value_4080;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getLabel_layout_attribute_3020() {
            return label_layout_attribute_3020;
        }

        public void setLabel_layout_attribute_3020(PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_3020) {
            this.label_layout_attribute_3020 = label_layout_attribute_3020;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getSize_value_3020() {
            return size_value_3020;
        }

        public void setSize_value_3020(PrinterSettingBean.LableLayoutAttributeBean size_value_3020) {
            this.size_value_3020 = size_value_3020;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getLabel_layout_attribute_6040() {
            return label_layout_attribute_6040;
        }

        public void setLabel_layout_attribute_6040(PrinterSettingBean.LableLayoutAttributeBean label_layout_attribute_6040) {
            this.label_layout_attribute_6040 = label_layout_attribute_6040;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getSize_value_6040() {
            return size_value_6040;
        }

        public void setSize_value_6040(PrinterSettingBean.LableLayoutAttributeBean size_value_6040) {
            this.size_value_6040 = size_value_6040;
        }

        public PrinterSettingBean.SalesPrintCopiesBean getSales_print_copies() {
            return sales_print_copies;
        }

        public void setSales_print_copies(PrinterSettingBean.SalesPrintCopiesBean sales_print_copies) {
            this.sales_print_copies = sales_print_copies;
        }

        public PrinterSettingBean.ReceiptPrintLayoutBean getReceipt_print_layout() {
            return receipt_print_layout;
        }

        public void setReceipt_print_layout(PrinterSettingBean.ReceiptPrintLayoutBean receipt_print_layout) {
            this.receipt_print_layout = receipt_print_layout;
        }

        /**
         * A self-nesting node: childSettings holds more nodes of the same type, so the data can be
         * of any depth, and code walking it must recurse or loop until childSettings is null or
         * empty. Nothing here keeps parentId equal to the enclosing node's settingsId; both are
         * plain strings set independently.
         */
        public static class LableLayoutAttributeBean implements Serializable {

            /**
             * Null for a node that was never given a list; the getter returns the stored list, so
             * edits made through it change this node.
             */
            private List<LableLayoutAttributeBean> childSettings;
            private String settingsId;
            private String parentId;
            private String value;
            /**
             * Primitive, so an absent value reads as false and cannot be told apart from an
             * explicit false; it is the only non-String scalar in the setting types.
             */
            private boolean largeTicketFontSize;
            /**
             * code and name are labels that LableLayoutBean lacks; nothing checks them for
             * uniqueness among siblings.
             */
            private String code;
            private String name;

            public List<LableLayoutAttributeBean> getChildSettings() {
                return childSettings;
            }

            public void setChildSettings(List<LableLayoutAttributeBean> childSettings) {
                this.childSettings = childSettings;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isLargeTicketFontSize() {
                return largeTicketFontSize;
            }

            public void setLargeTicketFontSize(boolean largeTicketFontSize) {
                this.largeTicketFontSize = largeTicketFontSize;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Flat holder of value, settingsId and parentId with no children; SalesPrintCopiesBean has
         * the same three members but is a separate type.
         */
        public static class LableLayoutBean implements Serializable {

            private String value;
            private String settingsId;
            private String parentId;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }

        public static class ReceiptPrintLayoutBean implements Serializable {

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class SalesPrintCopiesBean implements Serializable {

            private String value;
            private String settingsId;
            private String parentId;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }
    }

    /**
     * The only flat setting type with a name beside settingsId and value; all three are text and
     * null until set.
     */
    public static class PriorityPaymentMethod implements Serializable {

        private String settingsId;
        private String name;
        private String value;

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as ReplenishmentSignBean yet a separate type, so the two members cannot share one
     * instance.
     */
    public static class ReplenishmentReturnsSignBean implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ReplenishmentSignBean implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Held in roundingBean; its value is text, and this class applies no rounding itself.
     */
    public static class RoundingBean implements Serializable {

        private String settingsId;
        private String value;

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Carries only value and settingsId, and the class does not restrict value to any set of
     * methods.
     */
    public static class SettlementMethod implements Serializable {

        private String value;
        private String settingsId;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }
    }

    /**
     * Three ticket layouts, each a full LableLayoutAttributeBean tree borrowed from
     * PrinterSettingBean, so a change to that nested type changes these layouts too.
     */
    public static class SmallTiketSettingBean implements Serializable {

        private PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket;
        private PrinterSettingBean.LableLayoutAttributeBean member_recharge_ticket_layout;
        private PrinterSettingBean.LableLayoutAttributeBean ticket_layout_attribute;

        public PrinterSettingBean.LableLayoutAttributeBean getReceipt_print_ticket() {
            return receipt_print_ticket;
        }

        public void setReceipt_print_ticket(PrinterSettingBean.LableLayoutAttributeBean receipt_print_ticket) {
            this.receipt_print_ticket = receipt_print_ticket;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getMember_recharge_ticket_layout() {
            return member_recharge_ticket_layout;
        }

        public void setMember_recharge_ticket_layout(PrinterSettingBean.LableLayoutAttributeBean member_recharge_ticket_layout) {
            this.member_recharge_ticket_layout = member_recharge_ticket_layout;
        }

        public PrinterSettingBean.LableLayoutAttributeBean getTicket_layout_attribute() {
            return ticket_layout_attribute;
        }

        public void setTicket_layout_attribute(PrinterSettingBean.LableLayoutAttributeBean ticket_layout_attribute) {
            this.ticket_layout_attribute = ticket_layout_attribute;
        }
    }

    /**
     * Holds only a list of children and no value of its own, so every setting it carries lives in
     * ChildSettingsBean entries.
     */
    public static class SpecialCostBean implements Serializable {

        /**
         * The getter returns this list itself, and it is null until a list is set.
         */
        private List<SpecialCostBean.ChildSettingsBean> childSettings;

        public List<SpecialCostBean.ChildSettingsBean> getChildSettings() {
            return childSettings;
        }

        public void setChildSettings(List<SpecialCostBean.ChildSettingsBean> childSettings) {
            this.childSettings = childSettings;
        }

        /**
         * One flat child with value, settingsId, parentId and code, and no children of its own,
         * unlike LableLayoutAttributeBean.
         */
        public static class ChildSettingsBean implements Serializable {

            private String value;
            private String settingsId;
            private String parentId;
            /**
             * Nothing here indexes children by code or settingsId, so finding one means scanning
             * the list, and two children with the same code are not prevented.
             */
            private String code;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSettingsId() {
                return settingsId;
            }

            public void setSettingsId(String settingsId) {
                this.settingsId = settingsId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
