/*
 * Builds a filter and sort order over widget attribute rows and runs it as a content resolver
 * query against WidgetAttrColumns.CONTENT_URI. Each builder method hands a column name and its
 * values to an inherited AbstractSelection helper, which records the condition or ordering on this
 * same object. The method then returns this so that calls can be chained. The query methods read
 * the accumulated state back through uri(), sel(), args() and order(), so every filter and
 * ordering must be added before query is called. Besides the attribute's own columns, the filters
 * reach columns with widget, panel and project prefixes, such as widget__caption, panel__caption
 * and project__name.
 */
package com.norsavex.gadgetcontroller.provider.widgetattr;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.norsavex.gadgetcontroller.provider.base.AbstractSelection;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

import java.util.Date;

/**
 * Each builder call changes this instance, and nothing in this class removes a condition once it
 * has been added. Reusing one instance for a second query therefore carries every earlier filter
 * and ordering into it.
 */
public class WidgetAttrSelection extends AbstractSelection<WidgetAttrSelection> {
    /**
     * Gives the base class its table address. The query methods do not call this directly; they
     * get their URI through the inherited uri().
     */
    @Override
    protected Uri baseUri() {
        return WidgetAttrColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection      A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code WidgetAttrCursor} object, which is positioned before the first entry, or null.
     */
    public WidgetAttrCursor query(ContentResolver contentResolver, String[] projection) {
        // sel(), args() and order() reflect the conditions and orderings chained onto this object
        // up to this call. Builder calls made after query returns do not change this result.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // ContentResolver.query may return null. The null is passed on rather than wrapped, so
        // callers must check for it before reading rows.
        if (cursor == null) return null;
        return new WidgetAttrCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code WidgetAttrCursor} object, which is positioned before the first entry, or null.
     */
    public WidgetAttrCursor query(ContentResolver contentResolver) {
        // Delegates with a null projection, so the null check and wrapping above apply unchanged.
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context    The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code WidgetAttrCursor} object, which is positioned before the first entry, or null.
     */
    public WidgetAttrCursor query(Context context, String[] projection) {
        // Repeats the steps of the ContentResolver overload, with the resolver taken from the
        // context. The two bodies are duplicated, so a change to one has to be mirrored in the
        // other.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new WidgetAttrCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @return A {@code WidgetAttrCursor} object, which is positioned before the first entry, or null.
     */
    public WidgetAttrCursor query(Context context) {
        // Delegates with a null projection to the Context overload above.
        return query(context, null);
    }


    /**
     * Primitive long varargs go through toObjectArray because a long[] is not an array of objects
     * the way the String and Integer arrays passed elsewhere are. For example, id(3, 7) hands the
     * two boxed values 3 and 7 to addEquals. This column is written table-qualified, as
     * widget_attr._id, unlike the other names in this class.
     */
    public WidgetAttrSelection id(long... value) {
        addEquals("widget_attr._id", toObjectArray(value));
        return this;
    }

    /**
     * Negated counterpart of id(), with the same boxing of the long values.
     */
    public WidgetAttrSelection idNot(long... value) {
        addNotEquals("widget_attr._id", toObjectArray(value));
        return this;
    }

    /**
     * desc true asks for descending order. The no-argument form below passes false.
     */
    public WidgetAttrSelection orderById(boolean desc) {
        orderBy("widget_attr._id", desc);
        return this;
    }

    /**
     * Delegates to orderById(false). The other no-argument order methods call orderBy with false
     * directly, which has the same effect.
     */
    public WidgetAttrSelection orderById() {
        return orderById(false);
    }

    /**
     * The String varargs are passed to addEquals as given, with no conversion. A call with no
     * arguments hands over an empty array, and what that selects is up to addEquals.
     */
    public WidgetAttrSelection name(String... value) {
        addEquals("widget_attr__name", value);
        return this;
    }

    public WidgetAttrSelection nameNot(String... value) {
        addNotEquals("widget_attr__name", value);
        return this;
    }

    /**
     * Hands the values to addLike exactly as given, so any wildcard characters must come from the
     * caller. The Contains, StartsWith and EndsWith variants below take plain text and leave the
     * shape of the match to their own helpers.
     */
    public WidgetAttrSelection nameLike(String... value) {
        addLike("widget_attr__name", value);
        return this;
    }

    public WidgetAttrSelection nameContains(String... value) {
        addContains("widget_attr__name", value);
        return this;
    }

    public WidgetAttrSelection nameStartsWith(String... value) {
        addStartsWith("widget_attr__name", value);
        return this;
    }

    public WidgetAttrSelection nameEndsWith(String... value) {
        addEndsWith("widget_attr__name", value);
        return this;
    }

    public WidgetAttrSelection orderByName(boolean desc) {
        orderBy("widget_attr__name", desc);
        return this;
    }

    public WidgetAttrSelection orderByName() {
        orderBy("widget_attr__name", false);
        return this;
    }

    /**
     * Integer varargs are already objects, so no toObjectArray step is needed as it is with id().
     * This also means a null element can be passed through.
     */
    public WidgetAttrSelection integerAttr(Integer... value) {
        addEquals("integer_attr", value);
        return this;
    }

    public WidgetAttrSelection integerAttrNot(Integer... value) {
        addNotEquals("integer_attr", value);
        return this;
    }

    /**
     * The range filters take a primitive int, so a null bound cannot be supplied. Each call sets
     * one bound on integer_attr.
     */
    public WidgetAttrSelection integerAttrGt(int value) {
        addGreaterThan("integer_attr", value);
        return this;
    }

    public WidgetAttrSelection integerAttrGtEq(int value) {
        addGreaterThanOrEquals("integer_attr", value);
        return this;
    }

    public WidgetAttrSelection integerAttrLt(int value) {
        addLessThan("integer_attr", value);
        return this;
    }

    public WidgetAttrSelection integerAttrLtEq(int value) {
        addLessThanOrEquals("integer_attr", value);
        return this;
    }

    public WidgetAttrSelection orderByIntegerAttr(boolean desc) {
        orderBy("integer_attr", desc);
        return this;
    }

    public WidgetAttrSelection orderByIntegerAttr() {
        orderBy("integer_attr", false);
        return this;
    }

    /**
     * Double varargs pass straight through, like the Integer ones. The range methods below take a
     * primitive double instead.
     */
    public WidgetAttrSelection doubleAttr(Double... value) {
        addEquals("double_attr", value);
        return this;
    }

    public WidgetAttrSelection doubleAttrNot(Double... value) {
        addNotEquals("double_attr", value);
        return this;
    }

    public WidgetAttrSelection doubleAttrGt(double value) {
        addGreaterThan("double_attr", value);
        return this;
    }

    public WidgetAttrSelection doubleAttrGtEq(double value) {
        addGreaterThanOrEquals("double_attr", value);
        return this;
    }

    public WidgetAttrSelection doubleAttrLt(double value) {
        addLessThan("double_attr", value);
        return this;
    }

    public WidgetAttrSelection doubleAttrLtEq(double value) {
        addLessThanOrEquals("double_attr", value);
        return this;
    }

    public WidgetAttrSelection orderByDoubleAttr(boolean desc) {
        orderBy("double_attr", desc);
        return this;
    }

    public WidgetAttrSelection orderByDoubleAttr() {
        orderBy("double_attr", false);
        return this;
    }

    /**
     * Same set of string filters as name(), applied to string_attr.
     */
    public WidgetAttrSelection stringAttr(String... value) {
        addEquals("string_attr", value);
        return this;
    }

    public WidgetAttrSelection stringAttrNot(String... value) {
        addNotEquals("string_attr", value);
        return this;
    }

    public WidgetAttrSelection stringAttrLike(String... value) {
        addLike("string_attr", value);
        return this;
    }

    public WidgetAttrSelection stringAttrContains(String... value) {
        addContains("string_attr", value);
        return this;
    }

    public WidgetAttrSelection stringAttrStartsWith(String... value) {
        addStartsWith("string_attr", value);
        return this;
    }

    public WidgetAttrSelection stringAttrEndsWith(String... value) {
        addEndsWith("string_attr", value);
        return this;
    }

    public WidgetAttrSelection orderByStringAttr(boolean desc) {
        orderBy("string_attr", desc);
        return this;
    }

    public WidgetAttrSelection orderByStringAttr() {
        orderBy("string_attr", false);
        return this;
    }

    /**
     * Takes a single Boolean rather than varargs, and runs it through toObjectArray before
     * addEquals, as the long-valued filters do. This column has no Not or range variants.
     */
    public WidgetAttrSelection booleanAttr(Boolean value) {
        addEquals("boolean_attr", toObjectArray(value));
        return this;
    }

    /**
     * Orders by boolean_attr. The no-argument form passes false.
     */
    public WidgetAttrSelection orderByBooleanAttr(boolean desc) {
        orderBy("boolean_attr", desc);
        return this;
    }

    public WidgetAttrSelection orderByBooleanAttr() {
        orderBy("boolean_attr", false);
        return this;
    }

    /**
     * dateAttr is overloaded for Date and Long values. A call with no arguments, or with a bare
     * null, matches both overloads equally, so Java rejects it as ambiguous. Pass a typed value or
     * a cast null instead.
     */
    public WidgetAttrSelection dateAttr(Date... value) {
        addEquals("date_attr", value);
        return this;
    }

    /**
     * Only a Date form exists for the negated filter; there is no Long overload.
     */
    public WidgetAttrSelection dateAttrNot(Date... value) {
        addNotEquals("date_attr", value);
        return this;
    }

    /**
     * Long form of the equality filter. Both forms write to the same date_attr column.
     */
    public WidgetAttrSelection dateAttr(Long... value) {
        addEquals("date_attr", value);
        return this;
    }

    /**
     * After and Before use the strict comparisons, and the Eq variants use the inclusive ones. For
     * a bound t, dateAttrAfter(t) goes through addGreaterThan, so a row stored at exactly t is
     * excluded; dateAttrAfterEq(t) uses addGreaterThanOrEquals and includes it.
     */
    public WidgetAttrSelection dateAttrAfter(Date value) {
        addGreaterThan("date_attr", value);
        return this;
    }

    public WidgetAttrSelection dateAttrAfterEq(Date value) {
        addGreaterThanOrEquals("date_attr", value);
        return this;
    }

    public WidgetAttrSelection dateAttrBefore(Date value) {
        addLessThan("date_attr", value);
        return this;
    }

    public WidgetAttrSelection dateAttrBeforeEq(Date value) {
        addLessThanOrEquals("date_attr", value);
        return this;
    }

    /**
     * Orders by date_attr. The no-argument form passes false.
     */
    public WidgetAttrSelection orderByDateAttr(boolean desc) {
        orderBy("date_attr", desc);
        return this;
    }

    public WidgetAttrSelection orderByDateAttr() {
        orderBy("date_attr", false);
        return this;
    }

    /**
     * Boxes the long values through toObjectArray, as id() does, before matching widget_id.
     */
    public WidgetAttrSelection widgetId(long... value) {
        addEquals("widget_id", toObjectArray(value));
        return this;
    }

    public WidgetAttrSelection widgetIdNot(long... value) {
        addNotEquals("widget_id", toObjectArray(value));
        return this;
    }

    /**
     * Takes a single primitive long bound, so one call sets one edge of a range on widget_id.
     */
    public WidgetAttrSelection widgetIdGt(long value) {
        addGreaterThan("widget_id", value);
        return this;
    }

    public WidgetAttrSelection widgetIdGtEq(long value) {
        addGreaterThanOrEquals("widget_id", value);
        return this;
    }

    public WidgetAttrSelection widgetIdLt(long value) {
        addLessThan("widget_id", value);
        return this;
    }

    public WidgetAttrSelection widgetIdLtEq(long value) {
        addLessThanOrEquals("widget_id", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetId(boolean desc) {
        orderBy("widget_id", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetId() {
        orderBy("widget_id", false);
        return this;
    }

    /**
     * position_on_panel takes Integer varargs for equality and primitive ints for the range
     * bounds, following the same pattern as integer_attr.
     */
    public WidgetAttrSelection widgetPositionOnPanel(Integer... value) {
        addEquals("position_on_panel", value);
        return this;
    }

    public WidgetAttrSelection widgetPositionOnPanelNot(Integer... value) {
        addNotEquals("position_on_panel", value);
        return this;
    }

    public WidgetAttrSelection widgetPositionOnPanelGt(int value) {
        addGreaterThan("position_on_panel", value);
        return this;
    }

    public WidgetAttrSelection widgetPositionOnPanelGtEq(int value) {
        addGreaterThanOrEquals("position_on_panel", value);
        return this;
    }

    public WidgetAttrSelection widgetPositionOnPanelLt(int value) {
        addLessThan("position_on_panel", value);
        return this;
    }

    public WidgetAttrSelection widgetPositionOnPanelLtEq(int value) {
        addLessThanOrEquals("position_on_panel", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPositionOnPanel(boolean desc) {
        orderBy("position_on_panel", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPositionOnPanel() {
        orderBy("position_on_panel", false);
        return this;
    }

    /**
     * widget__caption has a widget prefix rather than widget_attr, so these filters target a
     * column outside the attribute's own prefix. The six string variants mirror those of name().
     */
    public WidgetAttrSelection widgetCaption(String... value) {
        addEquals("widget__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetCaptionNot(String... value) {
        addNotEquals("widget__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetCaptionLike(String... value) {
        addLike("widget__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetCaptionContains(String... value) {
        addContains("widget__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetCaptionStartsWith(String... value) {
        addStartsWith("widget__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetCaptionEndsWith(String... value) {
        addEndsWith("widget__caption", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetCaption(boolean desc) {
        orderBy("widget__caption", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetCaption() {
        orderBy("widget__caption", false);
        return this;
    }

    /**
     * panel_id is long-valued, so equality goes through toObjectArray as it does with widget_id.
     */
    public WidgetAttrSelection widgetPanelId(long... value) {
        addEquals("panel_id", toObjectArray(value));
        return this;
    }

    public WidgetAttrSelection widgetPanelIdNot(long... value) {
        addNotEquals("panel_id", toObjectArray(value));
        return this;
    }

    /**
     * Takes a single primitive long bound on panel_id.
     */
    public WidgetAttrSelection widgetPanelIdGt(long value) {
        addGreaterThan("panel_id", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelIdGtEq(long value) {
        addGreaterThanOrEquals("panel_id", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelIdLt(long value) {
        addLessThan("panel_id", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelIdLtEq(long value) {
        addLessThanOrEquals("panel_id", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelId(boolean desc) {
        orderBy("panel_id", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelId() {
        orderBy("panel_id", false);
        return this;
    }

    /**
     * project_id follows the same boxing and range pattern as panel_id.
     */
    public WidgetAttrSelection widgetPanelProjectId(long... value) {
        addEquals("project_id", toObjectArray(value));
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectIdNot(long... value) {
        addNotEquals("project_id", toObjectArray(value));
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectIdGt(long value) {
        addGreaterThan("project_id", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectIdGtEq(long value) {
        addGreaterThanOrEquals("project_id", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectIdLt(long value) {
        addLessThan("project_id", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectIdLtEq(long value) {
        addLessThanOrEquals("project_id", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectId(boolean desc) {
        orderBy("project_id", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectId() {
        orderBy("project_id", false);
        return this;
    }

    /**
     * project__name has a project prefix. These filters mirror the string filters on name(), with
     * Like passing caller-written patterns unchanged.
     */
    public WidgetAttrSelection widgetPanelProjectName(String... value) {
        addEquals("project__name", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectNameNot(String... value) {
        addNotEquals("project__name", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectNameLike(String... value) {
        addLike("project__name", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectNameContains(String... value) {
        addContains("project__name", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectNameStartsWith(String... value) {
        addStartsWith("project__name", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectNameEndsWith(String... value) {
        addEndsWith("project__name", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectName(boolean desc) {
        orderBy("project__name", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectName() {
        orderBy("project__name", false);
        return this;
    }

    /**
     * The column name here is plain token, with no prefix, and the filters are the same six string
     * variants.
     */
    public WidgetAttrSelection widgetPanelProjectToken(String... value) {
        addEquals("token", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectTokenNot(String... value) {
        addNotEquals("token", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectTokenLike(String... value) {
        addLike("token", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectTokenContains(String... value) {
        addContains("token", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectTokenStartsWith(String... value) {
        addStartsWith("token", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectTokenEndsWith(String... value) {
        addEndsWith("token", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectToken(boolean desc) {
        orderBy("token", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectToken() {
        orderBy("token", false);
        return this;
    }

    /**
     * position_on_list takes Integer varargs for equality and primitive ints for the bounds.
     */
    public WidgetAttrSelection widgetPanelProjectPositionOnList(Integer... value) {
        addEquals("position_on_list", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectPositionOnListNot(Integer... value) {
        addNotEquals("position_on_list", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectPositionOnListGt(int value) {
        addGreaterThan("position_on_list", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectPositionOnListGtEq(int value) {
        addGreaterThanOrEquals("position_on_list", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectPositionOnListLt(int value) {
        addLessThan("position_on_list", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelProjectPositionOnListLtEq(int value) {
        addLessThanOrEquals("position_on_list", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectPositionOnList(boolean desc) {
        orderBy("position_on_list", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelProjectPositionOnList() {
        orderBy("position_on_list", false);
        return this;
    }

    /**
     * panel__caption is a different column from widget__caption above, although the filter set is
     * the same.
     */
    public WidgetAttrSelection widgetPanelCaption(String... value) {
        addEquals("panel__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelCaptionNot(String... value) {
        addNotEquals("panel__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelCaptionLike(String... value) {
        addLike("panel__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelCaptionContains(String... value) {
        addContains("panel__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelCaptionStartsWith(String... value) {
        addStartsWith("panel__caption", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelCaptionEndsWith(String... value) {
        addEndsWith("panel__caption", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelCaption(boolean desc) {
        orderBy("panel__caption", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelCaption() {
        orderBy("panel__caption", false);
        return this;
    }

    /**
     * position_on_screen follows the Integer and int pattern of the other position columns.
     */
    public WidgetAttrSelection widgetPanelPositionOnScreen(Integer... value) {
        addEquals("position_on_screen", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelPositionOnScreenNot(Integer... value) {
        addNotEquals("position_on_screen", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelPositionOnScreenGt(int value) {
        addGreaterThan("position_on_screen", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelPositionOnScreenGtEq(int value) {
        addGreaterThanOrEquals("position_on_screen", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelPositionOnScreenLt(int value) {
        addLessThan("position_on_screen", value);
        return this;
    }

    public WidgetAttrSelection widgetPanelPositionOnScreenLtEq(int value) {
        addLessThanOrEquals("position_on_screen", value);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelPositionOnScreen(boolean desc) {
        orderBy("position_on_screen", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetPanelPositionOnScreen() {
        orderBy("position_on_screen", false);
        return this;
    }

    /**
     * WidgetType values are handed to addEquals as they are. How an enum value becomes a stored
     * value is decided by the base class.
     */
    public WidgetAttrSelection widgetType(WidgetType... value) {
        addEquals("widget__type", value);
        return this;
    }

    public WidgetAttrSelection widgetTypeNot(WidgetType... value) {
        addNotEquals("widget__type", value);
        return this;
    }

    /**
     * Orders by widget__type. The no-argument form passes false.
     */
    public WidgetAttrSelection orderByWidgetType(boolean desc) {
        orderBy("widget__type", desc);
        return this;
    }

    public WidgetAttrSelection orderByWidgetType() {
        orderBy("widget__type", false);
        return this;
    }

    /**
     * Matches the attribute's own widget_attr__type column, which is separate from widget__type
     * above. Accepted values come from the five-member WidgetAttrType enum.
     */
    public WidgetAttrSelection type(WidgetAttrType... value) {
        addEquals("widget_attr__type", value);
        return this;
    }

    public WidgetAttrSelection typeNot(WidgetAttrType... value) {
        addNotEquals("widget_attr__type", value);
        return this;
    }

    public WidgetAttrSelection orderByType(boolean desc) {
        orderBy("widget_attr__type", desc);
        return this;
    }

    /**
     * Ascending-form shortcut, passing false to orderBy for widget_attr__type.
     */
    public WidgetAttrSelection orderByType() {
        orderBy("widget_attr__type", false);
        return this;
    }
}
