package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class TodoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView assignedByTitleTv;

  @NonNull
  public final TextView assignedByTv;

  @NonNull
  public final TextView attachedFileNameTv;

  @NonNull
  public final TextView attachedFileTitleTv;

  @NonNull
  public final ImageView attachementIv;

  @NonNull
  public final TextView dueDateTitleTv;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final CardView eventsItemCv;

  /**
   * Not a child lookup: bind sets this to the root view itself, so splash and getRoot() are the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final TextView timesheetNumTv;

  @NonNull
  public final TextView todoListDescrTv;

  @NonNull
  public final ConstraintLayout todoListItemCv;

  @NonNull
  public final View todoListView0;

  @NonNull
  public final View todoListView1;

  @NonNull
  public final View todoListView2;

  @NonNull
  public final View todoListView3;

  private TodoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView assignedByTitleTv, @NonNull TextView assignedByTv,
      @NonNull TextView attachedFileNameTv, @NonNull TextView attachedFileTitleTv,
      @NonNull ImageView attachementIv, @NonNull TextView dueDateTitleTv,
      @NonNull TextView dueDateTv, @NonNull CardView eventsItemCv,
      @NonNull ConstraintLayout splash, @NonNull TextView statusTitleTv, @NonNull TextView statusTv,
      @NonNull TextView taskTitleTv, @NonNull TextView timesheetNumTv,
      @NonNull TextView todoListDescrTv, @NonNull ConstraintLayout todoListItemCv,
      @NonNull View todoListView0, @NonNull View todoListView1, @NonNull View todoListView2,
      @NonNull View todoListView3) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.assignedByTitleTv = assignedByTitleTv;
    this.assignedByTv = assignedByTv;
    this.attachedFileNameTv = attachedFileNameTv;
    this.attachedFileTitleTv = attachedFileTitleTv;
    this.attachementIv = attachementIv;
    this.dueDateTitleTv = dueDateTitleTv;
    this.dueDateTv = dueDateTv;
    this.eventsItemCv = eventsItemCv;
    this.splash = splash;
    this.statusTitleTv = statusTitleTv;
    this.statusTv = statusTv;
    this.taskTitleTv = taskTitleTv;
    this.timesheetNumTv = timesheetNumTv;
    this.todoListDescrTv = todoListDescrTv;
    this.todoListItemCv = todoListItemCv;
    this.todoListView0 = todoListView0;
    this.todoListView1 = todoListView1;
    this.todoListView2 = todoListView2;
    this.todoListView3 = todoListView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout parameters from, and nothing is
    // attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. Passing the parent still lets the
    // inflater build layout parameters for it, while the explicit addView below does the
    // attaching, so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.todo_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this dereferences null and throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    missingId: {
      // Each step assigns id before its lookup, and keeping that order makes the reported id match
      // the missing view. For example, if due_date_tv is absent, the first seven checks pass, id
      // becomes R.id.due_date_tv, the lookup returns null and the break jumps straight to the
      // throw.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.assigned_by_title_tv;
      TextView assignedByTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedByTitleTv == null) {
        break missingId;
      }

      id = R.id.assigned_by_tv;
      TextView assignedByTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedByTv == null) {
        break missingId;
      }

      id = R.id.attached_file_name_tv;
      TextView attachedFileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileNameTv == null) {
        break missingId;
      }

      id = R.id.attached_file_title_tv;
      TextView attachedFileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileTitleTv == null) {
        break missingId;
      }

      id = R.id.attachement_iv;
      ImageView attachementIv = ViewBindings.findChildViewById(rootView, id);
      if (attachementIv == null) {
        break missingId;
      }

      id = R.id.due_date_title_tv;
      TextView dueDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitleTv == null) {
        break missingId;
      }

      id = R.id.due_date_tv;
      TextView dueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTv == null) {
        break missingId;
      }

      id = R.id.events_item_cv;
      CardView eventsItemCv = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other type. It runs before
      // the remaining lookups, so such a root fails here rather than with a missing-id message.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.status_title_tv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_num_tv;
      TextView timesheetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetNumTv == null) {
        break missingId;
      }

      id = R.id.todo_list_descr_tv;
      TextView todoListDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (todoListDescrTv == null) {
        break missingId;
      }

      id = R.id.todo_list_item_cv;
      ConstraintLayout todoListItemCv = ViewBindings.findChildViewById(rootView, id);
      if (todoListItemCv == null) {
        break missingId;
      }

      id = R.id.todo_list_view_0;
      View todoListView0 = ViewBindings.findChildViewById(rootView, id);
      if (todoListView0 == null) {
        break missingId;
      }

      id = R.id.todo_list_view_1;
      View todoListView1 = ViewBindings.findChildViewById(rootView, id);
      if (todoListView1 == null) {
        break missingId;
      }

      id = R.id.todo_list_view_2;
      View todoListView2 = ViewBindings.findChildViewById(rootView, id);
      if (todoListView2 == null) {
        break missingId;
      }

      id = R.id.todo_list_view_3;
      View todoListView3 = ViewBindings.findChildViewById(rootView, id);
      if (todoListView3 == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. rootView is cast again for the root field, and
      // it is the same object already held as splash.
      return new TodoListItemBinding((ConstraintLayout) rootView, arrowIv, assignedByTitleTv,
          assignedByTv, attachedFileNameTv, attachedFileTitleTv, attachementIv, dueDateTitleTv,
          dueDateTv, eventsItemCv, splash, statusTitleTv, statusTv, taskTitleTv, timesheetNumTv,
          todoListDescrTv, todoListItemCv, todoListView0, todoListView1, todoListView2,
          todoListView3);
    }
    // getResourceName turns the int id into "package:type/entry", e.g.
    // "com.dordenex.casengine:id/arrow_iv", so the message names the layout id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the unchecked exception propagates to whichever inflate or
    // bind call started the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
